// Stand-in for an analytics service: the main screen calls track() when it starts and on each tab change; it sends and records nothing.
package common;

public final class TrackingHelper {
    public static final TrackingHelper INSTANCE = new TrackingHelper();

    private TrackingHelper() {
    }

    public final void track() {
    }
}
