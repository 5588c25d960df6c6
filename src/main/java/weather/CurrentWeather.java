package weather;

/** What WeatherAnalyzer.analyze gives: the day and night scores with their texts, the trend and the base card's texts. */
public final class CurrentWeather {
    private final int temperature;
    private final int rangeLow;
    private final int baseScore;
    private final String condition;
    private final String wind;
    private final int feelsLike;
    private final int rangeHigh;
    private final int nightBaseScore;
    private final String humidity;
    private final String pressure;
    private final String trendLabel;
    private final String trendCode;
    private final String rain;
    private final String uv;
    private final String level;
    private final String title;
    private final String subtitle;
    private final String dayStatus;
    private final String dayColor;
    private final boolean alert;

    public CurrentWeather(int temperature, int rangeLow, int baseScore, String condition, String wind, int feelsLike, int rangeHigh, int nightBaseScore, String humidity, String pressure, String trendLabel, String trendCode, String rain, String uv, String level, String title, String subtitle, String dayStatus, String dayColor, boolean alert) {
        this.temperature = temperature;
        this.rangeLow = rangeLow;
        this.baseScore = baseScore;
        this.condition = condition;
        this.wind = wind;
        this.feelsLike = feelsLike;
        this.rangeHigh = rangeHigh;
        this.nightBaseScore = nightBaseScore;
        this.humidity = humidity;
        this.pressure = pressure;
        this.trendLabel = trendLabel;
        this.trendCode = trendCode;
        this.rain = rain;
        this.uv = uv;
        this.level = level;
        this.title = title;
        this.subtitle = subtitle;
        this.dayStatus = dayStatus;
        this.dayColor = dayColor;
        this.alert = alert;
    }

    public final int getTemperature() {
        return this.temperature;
    }

    public final int getRangeLow() {
        return this.rangeLow;
    }

    public final String getCondition() {
        return this.condition;
    }

    public final String getWind() {
        return this.wind;
    }

    public final int getFeelsLike() {
        return this.feelsLike;
    }

    public final int getRangeHigh() {
        return this.rangeHigh;
    }

    public final String getHumidity() {
        return this.humidity;
    }

    public final String getPressure() {
        return this.pressure;
    }

    public final String getTrendLabel() {
        return this.trendLabel;
    }

    public final String getTrendCode() {
        return this.trendCode;
    }

    public final String getRain() {
        return this.rain;
    }

    public final String getUv() {
        return this.uv;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }
}
