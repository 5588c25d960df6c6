package icons;

import res.R;

/** Moon phase icons of WeatherDetailFragment (which hash is which phase is hidden). */
public final class WeatherIcons {
    public static final int iconDefault = R.drawable.moon_default;
    public static final int icon833368 = R.drawable.moon_1;
    public static final int icon906311 = R.drawable.moon_2;
    public static final int icon19980332 = R.drawable.moon_3;
    public static final int icon19981293 = R.drawable.moon_4;
    public static final int icon20003551 = R.drawable.moon_5;
    public static final int icon23148036 = R.drawable.moon_6;
    public static final int icon29898968 = R.drawable.moon_7;

    private WeatherIcons() {
    }
}
