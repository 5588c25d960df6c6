package minutely;

/** Precipitation for one step of the next hours; steps sort by their time. */
public final class Minutely {
    private final String time;
    private final String precip;

    public Minutely(String time, String precip) {
        this.time = time;
        this.precip = precip;
    }

    public final Comparable getRank() {
        return time;
    }
}
