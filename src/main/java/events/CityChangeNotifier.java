package events;

import model.CityInfo;

import app.state.StateStore;

/**
 * Tells the app that the user made another city current. The state store then drops the last city's
 * weather and shows the new city as loading; the main screen loads it when it resumes.
 */
public final class CityChangeNotifier {
    public static final CityChangeNotifier INSTANCE = new CityChangeNotifier();

    private CityChangeNotifier() {
    }

    public final void notifyChanged(CityInfo city) {
        StateStore.INSTANCE.applyDefault(city);
    }
}
