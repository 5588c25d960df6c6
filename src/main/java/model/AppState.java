package model;

import java.util.List;

import app.config2.SdkConfig;
import app.measure.MeasurementRecord;
import group.GroupSet;
import loading.LoadState;
import minutely.Minutely;
import pressure.Pressure;
import records.StringRecord;
import summary.Summary;

/** One city's weather as the screens show it; settings, summary and group are null until loaded. */
public final class AppState {
    private final CityInfo city;
    private final config.Settings settings;
    private final List<app.settings3.Settings> items;
    private final List<Minutely> forecast;
    private final List<Pressure> theme;
    private final List<SdkConfig> configs;
    private final List<Warning> alerts;
    private final Summary summary;
    private final List<MeasurementRecord> hourly;
    private final GroupSet group;
    private final List<StringRecord> records;
    private final LoadState loadState;

    public AppState(CityInfo city, config.Settings settings, List<app.settings3.Settings> items, List<Minutely> forecast,
            List<Pressure> theme, List<SdkConfig> configs, List<Warning> alerts, Summary summary,
            List<MeasurementRecord> hourly, GroupSet group, List<StringRecord> records, LoadState loadState) {
        this.city = city;
        this.settings = settings;
        this.items = items;
        this.forecast = forecast;
        this.theme = theme;
        this.configs = configs;
        this.alerts = alerts;
        this.summary = summary;
        this.hourly = hourly;
        this.group = group;
        this.records = records;
        this.loadState = loadState;
    }

    public final CityInfo getCity() {
        return city;
    }

    /** Current conditions. */
    public final config.Settings getSettings() {
        return settings;
    }

    /** Hourly rows. */
    public final List<app.settings3.Settings> getItems() {
        return items;
    }

    public final List<Minutely> getForecast() {
        return forecast;
    }

    public final List<Pressure> getTheme() {
        return theme;
    }

    /** Daily rows, today first. */
    public final List<SdkConfig> getConfigs() {
        return configs;
    }

    public final List<Warning> getAlerts() {
        return alerts;
    }

    public final Summary getSummary() {
        return summary;
    }

    /** The measurement series. */
    public final List<MeasurementRecord> getHourly() {
        return hourly;
    }

    public final GroupSet getGroup() {
        return group;
    }

    /** Weather warnings. */
    public final List<StringRecord> getRecords() {
        return records;
    }

    public final LoadState getLoadState() {
        return loadState;
    }
}
