package data;

/** Flag values held in a Values list. */
public enum Flags {
    DEFAULT,
    ENABLED
}
