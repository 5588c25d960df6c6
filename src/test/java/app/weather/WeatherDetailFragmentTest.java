package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.StandIn;
import app.bookmarks.BookmarkListActivity;
import app.config2.SdkConfig;
import app.daily.ForecastActivity;
import app.forecast.ForecastEngine;
import app.state.StateStore;
import app.ui.account.AccountActivity;
import java.util.Collections;
import java.util.Date;
import loading.LoadState;
import model.AppState;
import model.CityInfo;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import res.R;
import summary.Summary;
import ui.dialog.ConfirmDialog;

@RunWith(RobolectricTestRunner.class)
public class WeatherDetailFragmentTest {
    @Rule
    public final StandIn service = new StandIn();

    private AccountActivity activity;

    // The detail tab is the launcher's first tab. The stand-in holds no data, so the launcher's own load fails;
    // the tests then set the states the tab shows.
    @Before
    public void launch() throws Exception {
        activity = StandIn.launch().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private AppState loaded() {
        config.Settings now = new config.Settings("12", "15", "C", "Sunny", "3", "2", "11", "40", "1015", "10", "0", "10", "3");
        SdkConfig day = new SdkConfig("2026-12-18", "14", "3", "40", "Sunny", "Clear", "N", "3", "08:01", "16:05", "N", "3",
                "19:20", "09:45", "Full", "0", "1015");
        return new AppState(new CityInfo("c9", "Brightmoor", "brightmoor", "9", "", null, false), now, Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.singletonList(day), Collections.emptyList(),
                new Summary(50), Collections.emptyList(), null, Collections.emptyList(), LoadState.LOADED);
    }

    @Test
    public void tabShowsALoadedStateAndPlaceholdersWhileLoadingOrFailed() {
        AppState state = loaded();
        StateStore.INSTANCE.setCurrent(state);

        assertEquals("Brightmoor", text(R.id.name_value));
        assertEquals(String.valueOf(ForecastEngine.INSTANCE.forecast(state, new Date()).getIndexValue()), text(R.id.value_text));
        assertEquals("Sunny 12", text(R.id.title_text));
        assertEquals("01020", text(R.id.type_value)); // cloud, air/wind and visibility parts after hidden labels
        assertEquals("08:01", text(R.id.time_label));
        assertEquals("16:05", text(R.id.time_value));
        // the times split on a hidden delimiter list that is empty, so no daylight length or evening window
        assertEquals("", text(R.id.total_label));
        assertEquals("", text(R.id.total_value));
        assertEquals("153%", text(R.id.amount_note));
        assertEquals("1240%", text(R.id.quantity_value));
        assertEquals("19:20", text(R.id.date_label));
        assertEquals("09:45", text(R.id.name_label));

        StateStore.INSTANCE.setCurrent(new AppState(null, null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), null,
                Collections.emptyList(), LoadState.LOADING));
        assertEquals("Coldharbour", text(R.id.name_value));
        assertEquals("", text(R.id.value_text));
        assertEquals("", text(R.id.title_text));
        assertEquals("", text(R.id.type_value));

        StateStore.INSTANCE.setCurrent(state);
        StateStore.INSTANCE.applyOverride(StandIn.CITY);
        assertEquals("", text(R.id.value_text));
        assertEquals("", text(R.id.title_text));
    }

    @Test
    public void buttonsOpenTheForecastTheAccountInfoAndBehindThePermissionTheSavedCities() {
        StateStore.INSTANCE.setCurrent(loaded());
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.price_layout).performClick();
        assertEquals(ForecastActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.amount_layout).performClick();
        activity.findViewById(R.id.source_layout).performClick();
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        // without the permission: the ConfirmDialog, then the system request, then the saved cities
        activity.findViewById(R.id.account_layout).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertNull(shadow.getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(BookmarkListActivity.class.getName(), started.getComponent().getClassName());

        // with it, straight on
        activity.findViewById(R.id.account_layout).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(BookmarkListActivity.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
