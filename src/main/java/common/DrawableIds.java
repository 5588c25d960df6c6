package common;

import res.R;

/** Tab icons of AccountActivity. */
public final class DrawableIds {
    public static final int tabFirstSelected = R.drawable.tab_first_selected;
    public static final int tabFirstNormal = R.drawable.tab_first_normal;
    public static final int tabSecondSelected = R.drawable.tab_second_selected;
    public static final int tabSecondNormal = R.drawable.tab_second_normal;
    public static final int tabThirdSelected = R.drawable.tab_third_selected;
    public static final int tabThirdNormal = R.drawable.tab_third_normal;
    public static final int tabFourthSelected = R.drawable.tab_fourth_selected;
    public static final int tabFourthNormal = R.drawable.tab_fourth_normal;

    private DrawableIds() {
    }
}
