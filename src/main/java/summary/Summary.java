package summary;

/** The air-quality index of a city, when the service gives one. */
public final class Summary {
    private final Integer value;

    public Summary(Integer value) {
        this.value = value;
    }

    public final Integer getValue() {
        return value;
    }
}
