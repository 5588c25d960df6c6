package app.forecast2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.card.CardInfo;
import app.forecast.ForecastEngine;
import app.rating.ColorInfo;
import app.settings3.Settings;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import loading.LoadState;
import model.AppState;
import model.CityInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import summary.Summary;

@RunWith(RobolectricTestRunner.class)
public class WeatherSummarizerTest {
    private static final CityInfo CITY = new CityInfo("c1", "Town", "town", "1", "", null, false);

    // time, pop, precip, thunder index (ninth), cloud (fifth) in the places WeatherSummarizer reads them
    private static Settings hour(String time, String probability, String rain, String thunder, String cloud) {
        return new Settings(time, "", "", "", cloud, "", "", "", thunder, "", rain, probability, "");
    }

    private static Object part(CardInfo card, String name) throws ReflectiveOperationException {
        Field field = CardInfo.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(card);
    }

    // Every band needs the hour's thunder index, which parseIntOrNull reads with a hidden pattern (""):
    // it finds no integer, so even a row of the best band counts as incomplete (WeatherSummarizer:591).
    @Test
    public void scoreItemRatesNoHourWhileTheIndexPatternIsHidden() {
        ColorInfo best = WeatherSummarizer.INSTANCE.scoreItem(hour("2026-12-18T22:00", "10", "12", "2", "0"));

        assertFalse(best.isAvailable());
        assertEquals(0, best.getScore());
    }

    @Test
    public void summarizeNamesTheComfortLevelAndLeavesTheTotalWithoutRatedHours() throws Exception {
        List<Settings> hours = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            hours.add(hour("2026-12-18T" + (10 + i % 10) + ":00", "10", "12", "2", "0"));
        }
        config.Settings now = new config.Settings("12", "14", "C", "Sunny", "3", "3", "11", "50", "", "12", "0", "20", "3");
        AppState loaded = new AppState(CITY, now, hours, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), new Summary(40), Collections.emptyList(), null, Collections.emptyList(), LoadState.LOADED);
        Integer index = ForecastEngine.INSTANCE.forecast(loaded, new Date()).getIndexValue();

        CardInfo card = WeatherSummarizer.INSTANCE.summarize(loaded);

        // comfort: the forecast index (no summary score: its thunder index is hidden too) times 0.3, named by one of the four labels
        assertEquals(Math.round(index * 0.3), ((Integer) part(card, "size")).longValue());
        assertEquals("", card.getImage());
        // no hour is rated and there is no reading, so neither the average nor the total exists
        assertNull(card.getCode());
        assertNull(part(card, "rank"));
        assertNull(part(card, "priority"));
        // the hidden warning keywords ("") are found in every text: all four warnings hold
        assertEquals(4, part(card, "position"));

        AppState empty = new AppState(CITY, null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), null, Collections.emptyList(), LoadState.LOADED);
        CardInfo none = WeatherSummarizer.INSTANCE.summarize(empty);
        assertNull(none.getCode());
        assertNull(part(none, "total"));
        assertNull(part(none, "size"));
        assertEquals("", none.getImage());
    }
}
