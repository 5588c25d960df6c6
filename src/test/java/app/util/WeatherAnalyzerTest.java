package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.measure.MeasurementRecord;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import loading.LoadState;
import model.AppState;
import org.junit.Test;

public class WeatherAnalyzerTest {
    private static final WeatherAnalyzer ANALYZER = WeatherAnalyzer.INSTANCE;

    // The date key and the time patterns are hidden (""), so today's rows are those whose name has no date before 'T'.
    private static List<MeasurementRecord> series(double... weights) {
        MeasurementRecord[] records = new MeasurementRecord[weights.length];
        for (int i = 0; i < weights.length; i++) {
            records[i] = new MeasurementRecord("T0" + (2 + 3 * i) + ":30", weights[i], "low", "m");
        }
        return Arrays.asList(records);
    }

    private static AppState state(List<MeasurementRecord> series) {
        config.Settings now = new config.Settings("12", "14", "C", "Sunny", "N", "3", "11", "50", "1015", "20", "0.0", "10", "3");
        return new AppState(null, now, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null, series, null, Collections.emptyList(), LoadState.LOADED);
    }

    private static Object call(String name, Object... args) throws Exception {
        for (Method method : WeatherAnalyzer.class.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                return method.invoke(ANALYZER, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    // {day, night} machine scores of a day's series
    private static List<Object> scores(List<MeasurementRecord> day) throws Exception {
        Object features = call("extractFeatures", day, day, 0L);
        return Arrays.asList(call("scoreDay", features), call("scoreNight", features));
    }

    @Test
    public void analyzeGivesNothingWithoutDataAndStopsAtTheHiddenWindScalePattern() {
        assertNull(ANALYZER.analyze(state(Collections.emptyList()), 0L));
        // With today's rows and a current wind scale "3", parseHour's Regex pattern is hidden and matches only
        // empty text, so no wind scale is read, the base card has no detail and analyze returns null.
        assertNull(WeatherAnalyzer.analyzeDefault(ANALYZER, state(series(0.4, 3.1, 0.6)), 0L, 2, null));
    }

    @Test
    public void dayAndNightScoresRiseWithTheDaysSwing() throws Exception {
        // No times parse (hidden patterns), so the rate is estimated from the swing: 0.6 when there is one.
        // Values above 20 are hundredths (100, 180 swing 0.8).
        assertEquals(Arrays.asList(30, 24), scores(Collections.emptyList()));
        assertEquals(Arrays.asList(35, 33), scores(series(1.0, 1.1, 1.05)));
        assertEquals(Arrays.asList(49, 47), scores(series(100.0, 180.0)));
        assertEquals(Arrays.asList(58, 56), scores(series(0.4, 3.1, 0.6)));
    }
}
