/*
 * Reads and writes user settings for theme, name, scale and filters in a Settings object, which is
 * either supplied or created empty. The theme and filters getters first store default Values when
 * their key has none, so a later read finds the stored entry. The name and scale getters fall back
 * to defaults without storing anything. The setters write straight to Settings, and null values
 * are stored as given.
 */
package ui.settings2;

import data.Flags;
import data.Key;
import data.Settings;
import data.Values;

import provider.SettingsProvider;

import filter.Filters;

import theme.Theme;
import theme.ThemeType;

/**
 * Provides access to the preference store which contains user settings.
 *
 * @see Settings
 */
public class PreferenceStore implements SettingsProvider {
    public static final String DEFAULT_VALUE = "";
    public static final String DEFAULT_LABEL = "";
    private final Settings settings;

    public PreferenceStore() {
        this.settings = new Settings();
    }

    public PreferenceStore(Settings settings) {
        this.settings = settings;
    }

    @Override
    public Settings getSettings() {
        return settings;
    }

    public Theme getTheme() {
        // On the first read with no stored theme, three DEFAULT flags are stored under Key.THEME,
        // so later reads and a fresh Theme both use that entry.
        Values values = (Values) settings.get(Key.THEME);
        if (values == null) {
            values = new Values();
            values.add(Flags.DEFAULT);
            values.add(Flags.DEFAULT);
            values.add(Flags.DEFAULT);
            settings.put(Key.THEME, values);
        }
        // The Theme is built from values.copy() and always uses ThemeType.DEFAULT, whatever type
        // was in effect before.
        return new Theme(values.copy(), ThemeType.DEFAULT);
    }

    public String getName() {
        return settings.getString(Key.NAME, DEFAULT_VALUE);
    }

    public float getScale() {
        return settings.getFloat(Key.SCALE, 1.0f);
    }

    public Filters getFilters() {
        // When no filters are stored, a single ENABLED flag is saved as the default.
        Values values = (Values) settings.get(Key.FILTERS);
        if (values == null) {
            values = new Values();
            values.add(Flags.ENABLED);
            settings.put(Key.FILTERS, values);
        }
        // The stored Values is added as one entry to a new Values, and Filters is created over
        // that new Values with offset 0.
        Values copy = new Values();
        copy.add(values);
        int offset = 0;
        return new Filters(copy, offset);
    }

    public void setTheme(Theme theme) {
        // A null theme stores null under Key.THEME, so the next getTheme call finds null and
        // writes the defaults again.
        Values values = theme != null ? theme.getValues() : null;
        settings.put(Key.THEME, values);
    }

    public void setName(String name) {
        settings.putString(Key.NAME, name);
    }

    public void setScale(float scale) {
        settings.putFloat(Key.SCALE, scale);
    }

    public void setFilters(Values filters) {
        // Null is passed through unchanged, so setFilters(null) stores null and the next
        // getFilters call writes the default ENABLED entry again.
        if (filters == null) {
            filters = null;
        }
        settings.put(Key.FILTERS, filters);
    }
}
