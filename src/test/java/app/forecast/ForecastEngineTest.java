package app.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.config2.SdkConfig;
import java.time.Instant;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import loading.LoadState;
import model.AppState;
import model.CityInfo;
import moon.MoonPhase;
import org.junit.Test;
import result.ForecastResult;
import summary.Summary;

public class ForecastEngineTest {
    private static final long NEW_MOON = Instant.parse("2000-01-06T18:14:00Z").toEpochMilli();
    private static final double MONTH = 29.530588853 * 86400000;
    private static final double NEW = 0, QUARTER = 0.25, FULL = 0.498;
    private static final List<SdkConfig> DAYS = Collections.singletonList(new SdkConfig("2030-01-01", "14", "3", "40", "Sunny",
            "Clear", "N", "3", "07:00", "17:00", "N", "3", "19:00", "08:00", "Full", "0", "1015"));

    // A date 100 synodic months after the engine's reference new moon, at the given phase.
    private static Date at(double phase) {
        return new Date(NEW_MOON + Math.round((100 + phase) * MONTH));
    }

    private static ForecastResult forecast(double phase, String cloud, String vis, String precip, String wind, Integer aqi,
            List<app.settings3.Settings> hours, LoadState load) {
        config.Settings now = new config.Settings("12", "15", "C", "Sunny", wind, "2", "11", "40", "1015", vis, precip, cloud, "3");
        AppState state = new AppState(new CityInfo("1", "Town", "k", "1", "", null, false), now, hours, Collections.emptyList(),
                Collections.emptyList(), DAYS, Collections.emptyList(), aqi == null ? null : new Summary(aqi),
                Collections.emptyList(), null, Collections.emptyList(), load);
        return ForecastEngine.INSTANCE.forecast(state, at(phase));
    }

    private static ForecastResult forecast(double phase, String cloud, String vis, String wind, Integer aqi) {
        return forecast(phase, cloud, vis, "0", wind, aqi, Collections.emptyList(), LoadState.LOADED);
    }

    @Test
    public void moonPhaseGivesTheLitShareTheScoreAndTheDaysToFullMoon() {
        int[][] expected = {{0, 0, 15}, {50, 20, 7}, {100, 40, 0}};
        double[] phases = {NEW, QUARTER, FULL};
        for (int i = 0; i < phases.length; i++) {
            MoonPhase moon = forecast(phases[i], "10", "10", "3", 50).getCondition();
            assertEquals(expected[i][0], moon.getLevel());
            assertEquals(expected[i][1], moon.getAge());
            assertEquals(expected[i][2], moon.getValue());
        }
    }

    @Test
    public void indexSumsMoonCloudVisibilityAndAirWindPartsIntoLevelBands() {
        ForecastResult clear = forecast(FULL, "3", "10", "3", 50);
        assertEquals(70, (int) clear.getIndexValue());
        assertEquals(20, (int) clear.getVisibility());
        assertEquals(10, (int) clear.getHumidity());
        assertEquals(3, clear.getIndexLevel().getCount());
        // The cloud part is 0 for clear and cloudy skies alike: calcIndex (ForecastEngine:105) asks whether the
        // condition text contains a hidden word, and every text contains "". So the index never reaches 80.
        assertEquals(0, (int) clear.getTemperature());
        assertEquals(70, (int) forecast(FULL, "95", "10", "3", 50).getIndexValue());

        // moon ages, visibility and air/wind around the band edges 40 and 60
        int[][] cases = {
                {30, 1}, {50, 2}, // new moon, first quarter: 0 / 20 + 20 + 10
                {54, 2}, {64, 3}, // full moon, poor and middling visibility: 40 + 4 / 14 + 10
                {68, 3}, {60, 3}, {59, 2}, {40, 2}, {39, 1}};
        ForecastResult[] results = {
                forecast(NEW, "3", "10", "3", 50), forecast(QUARTER, "3", "10", "3", 50),
                forecast(FULL, "3", "2", "3", 50), forecast(FULL, "3", "7", "3", 50),
                forecast(FULL, "3", "10", "4", 120), forecast(FULL, "3", "10", "7", 350), forecast(FULL, "3", "9.8", "7", 350),
                forecast(QUARTER, "3", "10", "7", 350), forecast(QUARTER, "3", "9.8", "7", 350)};
        for (int i = 0; i < cases.length; i++) {
            assertEquals("case " + i, cases[i][0], (int) results[i].getIndexValue());
            assertEquals("case " + i, cases[i][1], results[i].getIndexLevel().getCount());
        }
    }

    @Test
    public void aMissingPartOrAStateNotLoadedGivesNoIndexAndTheDefaultLevel() {
        ForecastResult[] missing = {
                forecast(FULL, "3", "10", "0", "3", 50, Collections.emptyList(), LoadState.LOADING),
                forecast(FULL, "", "10", "3", 50), forecast(FULL, "3", "", "3", 50), forecast(FULL, "3", "10", "3", null)};
        for (ForecastResult result : missing) {
            assertNull(result.getIndexValue());
            assertEquals(0, result.getIndexLevel().getCount());
            assertFalse(result.getIndexLevel().isEnabled());
        }
        assertNull(missing[1].getTemperature());
        assertNull(missing[2].getVisibility());
        assertNull(missing[3].getHumidity());
    }

    @Test
    public void levelEntriesFollowTheirThresholdsAsFarAsTheHiddenWordsLetThem() {
        ForecastResult fine = forecast(FULL, "3", "10", "5", 50);
        // pickLevel: dry and wind scale 5 or less gives 2; rain or stronger wind 1 (4 and 3 need no alert word,
        // but hasAlertWord's hidden words match every text)
        assertEquals(2, fine.getUltraviolet().getCount());
        assertEquals(1, forecast(FULL, "3", "10", "6", 50).getUltraviolet().getCount());
        assertEquals(1, forecast(FULL, "3", "10", "0.5", "3", 50, Collections.emptyList(), LoadState.LOADED).getUltraviolet().getCount());
        assertEquals(0, forecast(FULL, "3", "", "3", 50).getUltraviolet().getCount());
        // the alert words likewise hold the advanced, basic and day levels at 1; a missing part gives the default
        assertEquals(1, fine.getWarning().getCount());
        assertEquals(1, fine.getHumidityInfo().getCount());
        assertEquals(1, fine.getPrecipitationInfo().getCount());
        ForecastResult noAir = forecast(FULL, "3", "10", "5", null);
        assertEquals(1, noAir.getWarning().getCount());
        assertEquals(0, noAir.getHumidityInfo().getCount());
        assertEquals(0, noAir.getPrecipitationInfo().getCount());
        // the trend needs hourly rows, the adjusted level an enabled trend
        assertEquals(0, fine.getWindInfo().getCount());
        assertEquals(0, fine.getComfort().getCount());
        List<app.settings3.Settings> hours = Collections.singletonList(
                new app.settings3.Settings("2008-05-01T10:00", "12", "100", "Sunny", "0", "0", "N", "40", "3", "10", "10", "20", "1015"));
        ForecastResult withHours = forecast(FULL, "3", "10", "0", "3", 50, hours, LoadState.LOADED);
        assertEquals(1, withHours.getWindInfo().getCount());
        assertEquals(1, withHours.getComfort().getCount());
        // the history level never parses the daily and hourly times: its list of date formats (ForecastEngine:271) is empty
        assertFalse(withHours.getAirQuality().isEnabled());
    }
}
