package pressure;

/** One reading of the precipitation series, as the service gives it. */
public final class Pressure {
    private final String time;
    private final String value;

    public Pressure(String time, String value) {
        this.time = time;
        this.value = value;
    }
}
