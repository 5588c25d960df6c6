package result;

import app.entry.SettingEntry;
import moon.MoonPhase;

/** What ForecastEngine.forecast gives: the index and its parts, the index level, the moon phase, two texts and seven level entries. */
public final class ForecastResult {
    private final Integer indexValue;
    private final int moonScore;
    private final Integer temperature;
    private final Integer visibility;
    private final Integer humidity;
    private final SettingEntry indexLevel;
    private final MoonPhase condition;
    private final String headline;
    private final String subtitle;
    private final SettingEntry warning;
    private final SettingEntry humidityInfo;
    private final SettingEntry windInfo;
    private final SettingEntry comfort;
    private final SettingEntry precipitationInfo;
    private final SettingEntry ultraviolet;
    private final SettingEntry airQuality;

    public ForecastResult(Integer indexValue, int moonScore, Integer temperature, Integer visibility, Integer humidity, SettingEntry indexLevel, MoonPhase condition, String headline, String subtitle, SettingEntry warning, SettingEntry humidityInfo, SettingEntry windInfo, SettingEntry comfort, SettingEntry precipitationInfo, SettingEntry ultraviolet, SettingEntry airQuality) {
        this.indexValue = indexValue;
        this.moonScore = moonScore;
        this.temperature = temperature;
        this.visibility = visibility;
        this.humidity = humidity;
        this.indexLevel = indexLevel;
        this.condition = condition;
        this.headline = headline;
        this.subtitle = subtitle;
        this.warning = warning;
        this.humidityInfo = humidityInfo;
        this.windInfo = windInfo;
        this.comfort = comfort;
        this.precipitationInfo = precipitationInfo;
        this.ultraviolet = ultraviolet;
        this.airQuality = airQuality;
    }

    public final Integer getIndexValue() {
        return this.indexValue;
    }

    public final Integer getTemperature() {
        return this.temperature;
    }

    public final Integer getVisibility() {
        return this.visibility;
    }

    public final Integer getHumidity() {
        return this.humidity;
    }

    public final SettingEntry getIndexLevel() {
        return this.indexLevel;
    }

    public final MoonPhase getCondition() {
        return this.condition;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    // The result has no summary text of its own: the headline serves as one.
    public final String getSummary() {
        return this.headline;
    }

    public final SettingEntry getWarning() {
        return this.warning;
    }

    public final SettingEntry getHumidityInfo() {
        return this.humidityInfo;
    }

    public final SettingEntry getWindInfo() {
        return this.windInfo;
    }

    public final SettingEntry getComfort() {
        return this.comfort;
    }

    public final SettingEntry getPrecipitationInfo() {
        return this.precipitationInfo;
    }

    public final SettingEntry getUltraviolet() {
        return this.ultraviolet;
    }

    public final SettingEntry getAirQuality() {
        return this.airQuality;
    }
}
