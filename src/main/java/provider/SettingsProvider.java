package provider;

import data.Settings;

/** Gives the settings it keeps. */
public interface SettingsProvider {
    Settings getSettings();
}
