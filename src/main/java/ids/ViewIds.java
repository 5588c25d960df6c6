package ids;

import res.R;

/** View ids of R.layout.text_rows. */
public final class ViewIds {
    public static final int first_text = R.id.first_text;
    public static final int second_text = R.id.second_text;
    public static final int third_text = R.id.third_text;
    public static final int fourth_text = R.id.fourth_text;
    public static final int fifth_text = R.id.fifth_text;
    public static final int sixth_text = R.id.sixth_text;

    private ViewIds() {
    }
}
