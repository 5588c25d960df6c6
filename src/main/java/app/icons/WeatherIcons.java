package app.icons;

import res.R;

/** Moon phase icons of ForecastActivity. */
public final class WeatherIcons {
    public static final int ICON_DEFAULT = R.drawable.moon_default;
    public static final int ICON_1 = R.drawable.moon_1;
    public static final int ICON_2 = R.drawable.moon_2;
    public static final int ICON_3 = R.drawable.moon_3;
    public static final int ICON_4 = R.drawable.moon_4;
    public static final int ICON_5 = R.drawable.moon_5;
    public static final int ICON_6 = R.drawable.moon_6;
    public static final int ICON_7 = R.drawable.moon_7;

    private WeatherIcons() {
    }
}
