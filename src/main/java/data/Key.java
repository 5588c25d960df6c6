package data;

/** The settings that ui.settings2.PreferenceStore keeps. */
public enum Key {
    THEME,
    NAME,
    SCALE,
    FILTERS
}
