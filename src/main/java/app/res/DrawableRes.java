package app.res;

import res.R;

/** StatusFragment's badge backgrounds. */
public final class DrawableRes {
    public static final int BG_NEUTRAL = R.drawable.bg_neutral;
    public static final int BG_SECONDARY = R.drawable.bg_secondary;
    public static final int BG_PRIMARY = R.drawable.bg_primary;
    public static final int BG_TERTIARY = R.drawable.bg_tertiary;
    public static final int BG_ALERT = R.drawable.bg_alert;
    public static final int BG_SEVERE = R.drawable.bg_severe;
    public static final int BG_CAUTION = R.drawable.bg_caution;
    public static final int BG_WARN = R.drawable.bg_warn;

    private DrawableRes() {
    }
}
