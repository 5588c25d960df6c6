package theme;

/** Kinds of theme. */
public enum ThemeType {
    DEFAULT
}
