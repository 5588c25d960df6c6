package app.status2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.StandIn;
import app.bookmarks.BookmarkListActivity;
import app.state.StateStore;
import app.store.ProfileStore;
import app.ui.account.AccountActivity;
import java.util.Collections;
import loading.LoadState;
import model.AppState;
import model.CityInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import res.R;

@RunWith(RobolectricTestRunner.class)
public class StatusFragmentTest {
    @Rule
    public final StandIn service = new StandIn();

    // The method of StatusFragment where a state's drawing stops.
    private static String stopIn(Runnable draw) {
        RuntimeException e = assertThrows(StringIndexOutOfBoundsException.class, draw::run);
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().equals(StatusFragment.class.getName())) {
                return frame.getMethodName();
            }
        }
        return null;
    }

    // Every row's badge and every placeholder card is coloured by Color.parseColor of a hidden colour (""),
    // which throws: the tab draws the city name and stops at its first row (applyStatusStyle) or card (applyColorStyle).
    @Test
    public void theTabStopsAtItsHiddenColoursAndItsFirstRowOpensTheSavedCities() throws Exception {
        StringBuilder hourly = new StringBuilder("{\"hourly\":[");
        for (int i = 0; i < 30; i++) {
            hourly.append(i == 0 ? "" : ",").append("{\"time\":\"2026-12-18T").append(10 + i % 10).append(":00\",\"pop\":\"10\",\"cloud\":\"20\"}");
        }
        service.write("7", "hourly", hourly.append("]}").toString());
        Context context = RuntimeEnvironment.getApplication();
        CityInfo city = new CityInfo("c7", "Marrowgate", "marrowgate", "7", "Testshire", null, false);
        ProfileStore.INSTANCE.addEntry(context, city);
        ProfileStore.INSTANCE.setCurrent(context, city);
        AccountActivity activity = StandIn.launch().get();
        service.stop();
        assertEquals(30, StateStore.INSTANCE.getCurrent().getItems().size());

        assertEquals("applyStatusStyle", stopIn(() -> {
            activity.findViewById(R.id.tabThird).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }));
        View tab = (View) activity.findViewById(R.id.firstRow).getParent().getParent();
        assertEquals("Marrowgate", ((TextView) tab.findViewById(R.id.thirdText)).getText().toString());
        assertEquals(0, ((LinearLayout) tab.findViewById(R.id.secondRow)).getChildCount());

        StateStore store = StateStore.INSTANCE;
        assertEquals("applyColorStyle", stopIn(() -> store.applyDefault(city)));
        assertEquals("applyColorStyle", stopIn(() -> store.applyOverride(city)));
        assertEquals("applyColorStyle", stopIn(() -> store.setCurrent(new AppState(city, null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), null,
                Collections.emptyList(), LoadState.LOADED))));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        activity.findViewById(R.id.firstRow).performClick();
        assertEquals(BookmarkListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
