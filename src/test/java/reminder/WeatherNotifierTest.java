package reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import java.util.Arrays;
import java.util.Collections;
import loading.LoadState;
import model.AppState;
import model.CityInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import records.StringRecord;

@RunWith(RobolectricTestRunner.class)
public class WeatherNotifierTest {
    private static StringRecord alert(String id) {
        return new StringRecord("Gale " + id, "Yellow", "Wind", "Strong wind", "2026-12-18", "", "", id);
    }

    // The permission that hasNotifyPermission checks is a hidden name (WeatherNotifier:274), which is never
    // granted, so with the settings on, POST_NOTIFICATIONS granted and two alerts loaded, nothing is posted.
    @Test
    public void refreshStopsAtTheHiddenPermissionName() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.getSharedPreferences(WeatherNotifier.prefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(WeatherNotifier.alertEnabledKey, true).putBoolean(WeatherNotifier.summaryEnabledKey, true).commit();
        CityInfo city = new CityInfo("c1", "Alderwick", "alderwick", "101", "", null, false);
        AppState state = new AppState(city, null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), null,
                Arrays.asList(alert("w1"), alert("w2")), LoadState.LOADED);

        WeatherNotifier.INSTANCE.refresh(app, state);

        assertFalse(WeatherNotifier.INSTANCE.hasNotifyPermission(app));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
        assertEquals(0, manager.getNotificationChannels().size());
    }
}
