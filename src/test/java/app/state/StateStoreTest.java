/*
 * Follows the shared StateStore instance through one sequence of calls. Adding a listener hands it
 * the current state at once, and later changes reach it too. After removal, changes still update
 * the current state but reach no listener.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import loading.LoadState;
import model.AppState;
import model.CityInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateStoreTest {
    @Test
    public void listenersHearTheCurrentStateAndEachChange() {
        List<AppState> heard = new ArrayList<>();
        Function1<AppState, Unit> listener = state -> {
            heard.add(state);
            return Unit.INSTANCE;
        };
        CityInfo city = new CityInfo("1", "Town", "k", "c", "", null, false);

        // Starts from a FAILED state, so the state handed over on adding the listener can be told
        // apart from the LOADING one that applyDefault sends next.
        StateStore.INSTANCE.applyOverride(city);
        StateStore.INSTANCE.addListener(listener);
        StateStore.INSTANCE.applyDefault(city);
        StateStore.INSTANCE.removeListener(listener);
        StateStore.INSTANCE.applyOverride(city);

        assertEquals(2, heard.size());
        assertEquals(LoadState.FAILED, heard.get(0).getLoadState());
        assertEquals(LoadState.LOADING, heard.get(1).getLoadState());
        assertEquals(city, heard.get(1).getCity());
        // The LOADING state carries the city and an empty item list rather than null.
        assertEquals(0, heard.get(1).getItems().size());
        assertEquals(LoadState.FAILED, StateStore.INSTANCE.getCurrent().getLoadState());
    }
}
