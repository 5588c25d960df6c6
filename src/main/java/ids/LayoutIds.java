package ids;

import res.R;

/** Layout id of ViewBindingImpl. */
public final class LayoutIds {
    public static final int text_rows = R.layout.text_rows;

    private LayoutIds() {
    }
}
