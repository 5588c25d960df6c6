package lunar;

import static org.junit.Assert.assertEquals;

import java.time.Instant;
import java.util.Date;
import lunarinfo.LunarInfo;
import org.junit.Test;

public class LunarCalendarTest {
    private static LunarInfo at(String instant) {
        return LunarCalendar.INSTANCE.toLunar(Date.from(Instant.parse(instant)));
    }

    // The moon's age counts mean months from the fallback new moon, 2000-01-06 18:14 UTC; the dates are the
    // moon's phases of January 2024. The real quarters stray up to a day from the mean month's.
    @Test
    public void moonPhaseAndLitShareOfNewQuarterAndFullMoons() {
        LunarInfo newMoon = at("2024-01-11T11:57:00Z");
        assertEquals(0, newMoon.getIconCode());
        assertEquals(0, newMoon.getPercent());
        LunarInfo firstQuarter = at("2024-01-18T03:53:00Z");
        assertEquals(2, firstQuarter.getIconCode());
        assertEquals(50, firstQuarter.getPercent(), 10);
        LunarInfo fullMoon = at("2024-01-25T17:54:00Z");
        assertEquals(4, fullMoon.getIconCode());
        assertEquals(100, fullMoon.getPercent());
        LunarInfo lastQuarter = at("2024-02-02T23:18:00Z");
        assertEquals(6, lastQuarter.getIconCode());
        assertEquals(50, lastQuarter.getPercent(), 10);
    }

    // Index 0 is the term near 6 January; early January still lies in the winter solstice term of the year before.
    @Test
    public void currentSolarTermWellInsideATerm() {
        assertEquals(23, at("2024-01-03T00:00:00Z").getTermIndex());
        assertEquals(2, at("2024-02-12T00:00:00Z").getTermIndex());
        assertEquals(11, at("2024-06-28T00:00:00Z").getTermIndex());
    }
}
