package app.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.StandIn;
import app.state.StateStore;
import app.weather3.WeatherClient;
import java.io.IOException;
import java.util.Date;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import lunar.LunarCalendar;
import lunarinfo.LunarInfo;
import model.AppState;
import model.CityInfo;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import res.R;

@RunWith(RobolectricTestRunner.class)
public class ForecastActivityTest {
    @Rule
    public final StandIn service = new StandIn();

    private final CityInfo city = new CityInfo("c7", "Harbourne", "harbourne", "7", "Testshire", null, false);

    @Before
    public void writeCity() throws IOException {
        service.write("7", "daily", "{\"daily\":[{\"date\":\"2026-12-18\",\"sunrise\":\"07:58\",\"sunset\":\"16:12\"}]}");
        service.write("7", "measurements", "{\"measurements\":[{\"time\":\"2026-12-18T02:30\",\"value\":0.4,\"type\":\"low\",\"unit\":\"m\"},"
                + "{\"time\":\"2026-12-18T08:30\",\"value\":3.1,\"type\":\"high\",\"unit\":\"m\"}]}");
    }

    private static ForecastActivity start() {
        return Robolectric.buildActivity(ForecastActivity.class).setup().get();
    }

    private static String text(ForecastActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // The date patterns of today's entries (ForecastActivity:231) and of the daily rows (ForecastActivity:87)
    // are hidden: today matches no entry and no row's date parses, so the high/low and the rows stay empty.
    @Test
    public void aLoadedStateFillsTheHeaderAndMoonAndBackFinishes() throws Exception {
        Function2<Object, Object, Object> load = (scope, completion) -> WeatherClient.INSTANCE.fetchSummary(city, (Continuation<? super AppState>) completion);
        StateStore.INSTANCE.setCurrent((AppState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, load));
        ForecastActivity activity = start();

        assertEquals("Harbourne", text(activity, R.id.cityText));
        assertEquals("07:58", text(activity, R.id.startTimeText));
        assertEquals("16:12", text(activity, R.id.endTimeText));
        LunarInfo moon = LunarCalendar.INSTANCE.toLunar(new Date());
        assertEquals(moon.getLabel() + "" + moon.getPercent() + "%", text(activity, R.id.detailText));
        int[] icons = {R.drawable.moon_default, R.drawable.moon_1, R.drawable.moon_2, R.drawable.moon_3, R.drawable.moon_4, R.drawable.moon_5, R.drawable.moon_6, R.drawable.moon_7};
        assertEquals(icons[moon.getIconCode()], shadowOf(((ImageView) activity.findViewById(R.id.iconImage)).getDrawable()).getCreatedFromResId());
        assertEquals("", text(activity, R.id.todaySummaryText));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.forecastContainer)).getChildCount());

        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutHourlyDataTheLoaderStoresTheCitysDetails() throws Exception {
        StateStore.INSTANCE.applyDefault(city);
        start();
        for (int i = 0; i < 200 && StateStore.INSTANCE.getCurrent().getHourly().isEmpty(); i++) {
            StandIn.settle();
        }

        AppState loaded = StateStore.INSTANCE.getCurrent();
        assertEquals(city, loaded.getCity());
        assertEquals(2, loaded.getHourly().size());
        assertEquals("2026-12-18T08:30", loaded.getHourly().get(1).getName());
    }
}
