package theme;

import data.Values;

/** A theme: its values and its type. */
public final class Theme {
    private final Values values;
    public final ThemeType type;

    public Theme(Values values, ThemeType type) {
        this.values = values;
        this.type = type;
    }

    public Values getValues() {
        return values;
    }
}
