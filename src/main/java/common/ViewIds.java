package common;

import res.R;

/** The tab buttons of R.layout.activity_account. */
public final class ViewIds {
    public static final int tabFirst = R.id.tabFirst;
    public static final int tabSecond = R.id.tabSecond;
    public static final int tabThird = R.id.tabThird;
    public static final int tabFourth = R.id.tabFourth;

    private ViewIds() {
    }
}
