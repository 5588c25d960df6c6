package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import app.state.StateStore;
import app.store.ProfileStore;
import app.ui.account.AccountActivity;
import app.weather3.WeatherClient;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import loading.LoadState;
import model.CityInfo;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import weatherservice.WeatherService;

/**
 * A test's stand-in weather service, on data the test writes, with {@link #CITY} saved and current. After the test
 * it stops the service and drops the StateStore listeners that the test's screens left (StateStore is static, and
 * some screens are left open).
 */
public final class StandIn extends ExternalResource {
    public static final CityInfo CITY = new CityInfo("c5", "Coldharbour", "coldharbour", "5", "Testshire", null, false);

    private final TemporaryFolder folder = new TemporaryFolder();
    private WeatherService service;

    @Override
    protected void before() throws Throwable {
        folder.create();
        service = new WeatherService(folder.getRoot(), 0);
        WeatherClient.INSTANCE.setBaseUrl(service.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        ProfileStore.INSTANCE.addEntry(context, CITY);
        ProfileStore.INSTANCE.setCurrent(context, CITY);
    }

    @Override
    protected void after() {
        service.close();
        folder.delete();
        try {
            Field listeners = StateStore.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            ((List<?>) listeners.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public void write(String code, String endpoint, String json) throws IOException {
        File dir = new File(folder.getRoot(), code);
        dir.mkdirs();
        Files.write(new File(dir, endpoint + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public void stop() {
        service.close();
    }

    // Starts the launcher activity and runs the main looper until its load has ended.
    public static ActivityController<AccountActivity> launch() throws InterruptedException {
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class).setup();
        for (int i = 0; i < 200 && StateStore.INSTANCE.getCurrent().getLoadState() == LoadState.LOADING; i++) {
            settle();
        }
        return controller;
    }

    // Runs the main looper while background work (the app's IO coroutines) goes on.
    public static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
