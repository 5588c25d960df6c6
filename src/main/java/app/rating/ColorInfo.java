package app.rating;

/** The score of one forecast hour: its label, a 0..40 score, whether its data was complete and whether to avoid it. */
public final class ColorInfo {
    private final String status;
    private final int score;
    private final boolean available;
    private final boolean avoid;

    public ColorInfo(String status, int score, boolean available, boolean avoid) {
        this.status = status;
        this.score = score;
        this.available = available;
        this.avoid = avoid;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getScore() {
        return this.score;
    }

    public final boolean isAvailable() {
        return this.available;
    }
}
