package app.weather3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.StandIn;
import app.measure.MeasurementRecord;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import loading.LoadState;
import model.AppState;
import model.CityInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherClientTest {
    @Rule
    public final StandIn service = new StandIn();

    private static String rows(String key, int count) {
        StringBuilder rows = new StringBuilder("{\"" + key + "\":[");
        for (int i = 0; i < count; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"time\":\"h").append(i).append("\",\"cloud\":\"").append(i).append("\"}");
        }
        return rows.append("]}").toString();
    }

    private static CityInfo city(String code) {
        return new CityInfo("id" + code, "Town " + code, "key" + code, code, "", null, false);
    }

    private interface Call<T> {
        Object invoke(WeatherClient client, Continuation<? super T> completion);
    }

    // Runs one suspend call of the client to its end, as the app's coroutines do.
    @SuppressWarnings("unchecked")
    private static <T> T run(Call<T> call) throws InterruptedException {
        Function2<Object, Object, Object> block = (scope, completion) -> call.invoke(WeatherClient.INSTANCE, (Continuation<? super T>) completion);
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void fetchSummaryFillsEverySlotFromTheService() throws Exception {
        service.write("7", "now", "{\"temp\":\"5\",\"text\":\"Fog\",\"windScale\":\"4\",\"cloud\":\"80\",\"humidity\":\"91\"}");
        service.write("7", "hourly", rows("hourly", 72));
        service.write("7", "daily", "{\"daily\":[{\"date\":\"2026-01-01\",\"tempMax\":\"9\",\"tempMin\":\"1\",\"sunrise\":\"08:01\"}]}");
        service.write("7", "warnings", "{\"warnings\":[{\"title\":\"Gale\",\"level\":\"Yellow\",\"text\":\"Wind\",\"id\":\"w1\"}]}");
        service.write("7", "alerts", "{\"alerts\":[{\"title\":\"Gale\"}]}");
        service.write("7", "air", "{\"aqi\":42}");
        service.write("7", "measurements", "{\"measurements\":[{\"time\":\"2026-01-01T14:00\",\"value\":0.5,\"type\":\"low\",\"unit\":\"m\"},"
                + "{\"time\":\"2026-01-01T08:00\",\"value\":3.1,\"type\":\"high\",\"unit\":\"m\"}]}");
        service.write("7", "pressure", "{\"current\":1.5,\"amounts\":[{\"time\":\"09:00\",\"value\":1.7}]}");
        service.write("7", "minutely", rows("minutely", 3));
        service.write("7", "precipitation", rows("precipitation", 2));

        AppState state = run((client, cont) -> client.fetchSummary(city("7"), cont));

        assertEquals(LoadState.LOADED, state.getLoadState());
        assertEquals("Town 7", state.getCity().getName());
        assertEquals("5", state.getSettings().getName());
        assertEquals("Fog", state.getSettings().getSalt());
        assertEquals("4", state.getSettings().getPrefix());
        assertEquals("80", state.getSettings().getToken());
        assertEquals(72, state.getItems().size());
        assertEquals("h71", state.getItems().get(71).getFirst());
        assertEquals("71", state.getItems().get(71).getTwelfth());
        assertEquals("2026-01-01", state.getConfigs().get(0).getHost());
        assertEquals("9", state.getConfigs().get(0).getScheme());
        assertEquals("08:01", state.getConfigs().get(0).getLocale());
        assertEquals("Gale", state.getRecords().get(0).getFirst());
        assertEquals("w1", state.getRecords().get(0).getEighth());
        assertEquals(1, state.getAlerts().size());
        assertEquals(Integer.valueOf(42), state.getSummary().getValue());
        List<MeasurementRecord> series = state.getHourly();
        assertEquals("2026-01-01T08:00", series.get(0).getName());
        assertEquals(3.1, series.get(0).getWeight(), 0);
        assertEquals(1.5, state.getGroup().getCurrentAmount(), 0);
        assertEquals(1.7, state.getGroup().getAmounts().get(0).getAmount(), 0);
        assertEquals(3, state.getForecast().size());
        assertEquals(2, state.getTheme().size());
    }

    @Test
    public void theSnapshotCompletesAnIncompleteLoad() throws Exception {
        service.write("8", "hourly", rows("hourly", 24));
        service.write("8", "snapshot", "{\"now\":{\"temp\":\"-3\"}," + rows("hourly", 72).substring(1, rows("hourly", 72).length() - 1)
                + ",\"daily\":[{\"date\":\"2026-01-02\"}]}");

        AppState state = run((client, cont) -> client.fetchSummary(city("8"), cont));
        List<?> items = run((client, cont) -> client.fetchItems(city("8"), cont));

        assertEquals(LoadState.LOADED, state.getLoadState());
        assertEquals("-3", state.getSettings().getName());
        assertEquals(72, state.getItems().size());
        assertEquals("2026-01-02", state.getConfigs().get(0).getHost());
        assertNull(state.getSummary());
        assertNull(state.getGroup());
        assertEquals(72, items.size());
    }

    @Test
    public void aCityTheServiceDoesNotHaveLoadsEmpty() throws Exception {
        AppState state = run((client, cont) -> client.fetchSummary(city("9"), cont));
        assertEquals(LoadState.EMPTY, state.getLoadState());
        assertTrue(state.getItems().isEmpty());
    }

    @Test
    public void aServiceThatIsDownFailsTheLoad() {
        service.stop();
        assertThrows(UncheckedIOException.class,
                () -> run((client, cont) -> client.fetchSummary(city("7"), cont)));
    }

    @Test
    public void headerAndDetailsComeFromTheirEndpoints() throws Exception {
        service.write("7", "now", "{\"temp\":\"12\",\"humidity\":\"40\"}");
        service.write("7", "measurements", "{\"measurements\":[{\"time\":\"b\",\"value\":2},{\"time\":\"a\",\"value\":1}]}");

        config.Settings header = run((client, cont) -> client.fetchHeader(city("7"), cont));
        List<MeasurementRecord> details = run((client, cont) -> client.fetchDetails(city("7"), cont));
        config.Settings missing = run((client, cont) -> client.fetchHeader(city("9"), cont));

        assertEquals("12", header.getName());
        assertEquals("40", header.getHost());
        assertEquals("a", details.get(0).getName());
        assertEquals(2, details.size());
        assertNull(missing);
    }

    @Test
    public void searchAnswersBlankQueriesAndEndsAtTheHiddenCharsetOtherwise() throws Exception {
        service.write("7", "city", "{\"id\":\"c7\",\"name\":\"Alderwick\",\"code\":\"7\"}");
        List<?> none = run((client, cont) -> client.search("  ", cont));
        assertTrue(none.isEmpty());
        // The query's charset name is a hidden literal, which reads as "" and names no charset.
        assertThrows(UnsupportedEncodingException.class,
                () -> run((client, cont) -> client.search("Alder", cont)));
    }
}
