package model;

/** An alert as the service lists it. */
public final class Warning {
    private final String title;
    private final String text;

    public Warning(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
