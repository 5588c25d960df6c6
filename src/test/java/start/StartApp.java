package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import app.state.StateStore;
import app.store.ProfileStore;
import app.ui.account.AccountActivity;
import app.weather3.WeatherClient;
import events.CityChangeNotifier;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import loading.LoadState;
import model.CityInfo;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import res.R;
import weatherservice.WeatherService;

/**
 * The app's start here, with Robolectric as its host (run it with {@code mvn -B test -Dtest=StartApp}; its name
 * keeps it out of the plain test run). It starts the stand-in weather service with the sample data in
 * stubs/weatherservice/data, makes its sample city Alderwick current as the city search does on a choice, launches
 * the launcher activity, then selects each of the four tabs and writes a PNG of each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final File DATA = new File("stubs/weatherservice/data");
    // The status tab comes last: it stops at a hidden colour (StatusFragment.applyStatusStyle).
    private static final int[] TABS = {R.id.tabFirst, R.id.tabSecond, R.id.tabFourth, R.id.tabThird};
    private static final String[] NAMES = {"1-detail", "2-weather", "4-settings", "3-status"};

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (WeatherService service = new WeatherService(DATA, 0)) {
            WeatherClient.INSTANCE.setBaseUrl(service.baseUrl());
            // The city search can't be used (it stops at its hidden bar colour first), so the city that it would
            // list is read from the service's data, then saved and made current as the search does on a choice.
            JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(DATA, "101/city.json").toPath()), StandardCharsets.UTF_8));
            CityInfo city = new CityInfo(json.getString("id"), json.getString("name"), json.getString("key"), json.getString("code"),
                    json.getString("description"), null, false);
            ProfileStore.INSTANCE.addEntry(context, city);
            ProfileStore.INSTANCE.setCurrent(context, city);
            CityChangeNotifier.INSTANCE.notifyChanged(city);

            // The activity is left open: pausing it would build the status tab again, which stops as above.
            ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class).setup();
            AccountActivity activity = controller.get();
            for (int i = 0; i < 200 && StateStore.INSTANCE.getCurrent().getLoadState() == LoadState.LOADING; i++) {
                settle(50);
            }
            System.out.println("Loaded " + city.getName() + ": " + StateStore.INSTANCE.getCurrent().getLoadState());
            File dir = new File("target/screens");
            dir.mkdirs();
            for (int t = 0; t < TABS.length; t++) {
                try {
                    activity.findViewById(TABS[t]).performClick();
                    settle(1500);
                } catch (RuntimeException e) {
                    System.out.println("The " + NAMES[t] + " tab stops at a hidden value: " + e);
                }
                View decor = activity.getWindow().getDecorView();
                decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
                decor.layout(0, 0, 480, 960);
                Bitmap bitmap = Bitmap.createBitmap(480, 960, Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                File png = new File(dir, NAMES[t] + ".png");
                try (OutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screen: " + png.getAbsolutePath());
            }
        }
    }

    // Runs the main looper while background work (the app's IO coroutines) finishes.
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
