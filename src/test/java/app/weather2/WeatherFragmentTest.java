package app.weather2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import app.StandIn;
import app.chart.weekly.WeeklyChartView;
import app.pinned.picker.PinnedAppsActivity;
import app.state.StateStore;
import app.ui.account.AccountActivity;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import loading.LoadState;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import res.R;

@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {
    @Rule
    public final StandIn service = new StandIn();

    private AccountActivity activity;

    @Before
    public void writeCurrentConditions() throws IOException {
        service.write("5", "now", "{\"temp\":\"12\",\"text\":\"Cloudy\",\"windScale\":\"3\"}");
    }

    // The date key is hidden (""), so today's rows are those whose time has no date before the 'T'.
    private void writeMeasurements() throws IOException {
        service.write("5", "measurements", "{\"measurements\":[{\"time\":\"T02:30\",\"value\":40,\"type\":\"low\",\"unit\":\"m\"},"
                + "{\"time\":\"T08:30\",\"value\":310,\"type\":\"high\",\"unit\":\"ft\"},"
                + "{\"time\":\"T14:30\",\"value\":60,\"type\":\"low\",\"unit\":\"yd\"}]}");
    }

    private void launch() throws InterruptedException {
        activity = StandIn.launch().get();
    }

    private WeatherFragment openTab() throws InterruptedException {
        activity.findViewById(R.id.tabSecond).performClick();
        for (int i = 0; i < 10; i++) {
            StandIn.settle();
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WeatherFragment) {
                return (WeatherFragment) fragment;
            }
        }
        throw new AssertionError("no weather tab");
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Object read(Object point, String name) throws ReflectiveOperationException {
        Field field = point.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(point);
    }

    @Test
    public void theTabShowsTodaysLowHighAndNearestAndChartsTheDailyMaxima() throws Exception {
        writeMeasurements();
        launch();
        openTab();

        assertEquals("02:30", text(R.id.lowTime));
        assertEquals("08:30", text(R.id.highTime));
        // no time parses (hidden patterns), so the nearest is the first row; the summary ends with its unit
        assertEquals("m", text(R.id.summaryText));
        // Each of the seven days gets the maximum 310 / 100 (every row falls on every day under the hidden date key);
        // the entries' index and value keys are both hidden, so the seven collapse into one point at day 3.
        Field points = WeeklyChartView.class.getDeclaredField("points");
        points.setAccessible(true);
        List<?> drawn = (List<?>) points.get(activity.findViewById(R.id.chartView));
        assertEquals(1, drawn.size());
        assertEquals(3, read(drawn.get(0), "index"));
        assertEquals(3.1f, read(drawn.get(0), "value"));

        activity.findViewById(R.id.detailButton).performClick();
        assertEquals(PinnedAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshStoresTheFetchedEntriesButTheTabAsksForTheHiddenSelectedCity() throws Exception {
        launch();
        writeMeasurements();
        WeatherFragment tab = openTab();
        // The loaded state has no entries, so the tab refreshes, for PinnedAppsActivity's selected city: a hidden
        // preset whose code is "", which the service doesn't know. Nothing reaches the store.
        assertTrue(StateStore.INSTANCE.getCurrent().getHourly().isEmpty());

        Job refresh = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tab.getViewLifecycleOwner()),
                Dispatchers.getMain(), CoroutineStart.DEFAULT, new RefreshCoroutine(StandIn.CITY, tab, null));
        for (int i = 0; i < 200 && refresh.isActive(); i++) {
            StandIn.settle();
        }
        assertEquals(3, StateStore.INSTANCE.getCurrent().getHourly().size());
        assertEquals(LoadState.LOADED, StateStore.INSTANCE.getCurrent().getLoadState());
    }
}
