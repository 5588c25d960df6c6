package lunarinfo;

import java.util.List;

/** What LunarCalendar.toLunar gives: the current, previous and next solar term, the day's texts and the moon phase. */
public final class LunarInfo {
    private final int termIndex;
    private final int termNumber;
    private final String currentName;
    private final String previousName;
    private final String nextName;
    private final String currentDate;
    private final String previousDate;
    private final String nextDate;
    private final int daysToNext;
    private final boolean today;
    private final String dateRange;
    private final List<String> monthLabel;
    private final int dayIndex;
    private final String custom;
    private final String dayText;
    private final String summary;
    private final double label;
    private final int percent;
    private final int iconCode;

    public LunarInfo(int termIndex, int termNumber, String currentName, String previousName, String nextName, String currentDate, String previousDate, String nextDate, int daysToNext, boolean today, String dateRange, List<String> monthLabel, int dayIndex, String custom, String dayText, String summary, double label, int percent, int iconCode) {
        this.termIndex = termIndex;
        this.termNumber = termNumber;
        this.currentName = currentName;
        this.previousName = previousName;
        this.nextName = nextName;
        this.currentDate = currentDate;
        this.previousDate = previousDate;
        this.nextDate = nextDate;
        this.daysToNext = daysToNext;
        this.today = today;
        this.dateRange = dateRange;
        this.monthLabel = monthLabel;
        this.dayIndex = dayIndex;
        this.custom = custom;
        this.dayText = dayText;
        this.summary = summary;
        this.label = label;
        this.percent = percent;
        this.iconCode = iconCode;
    }

    // The index of the current solar term, 0..23 (0 = the one near 6 January).
    public final int getTermIndex() {
        return this.termIndex;
    }

    // The moon phase's name.
    public final String getSummary() {
        return this.summary;
    }

    // The moon's age in days.
    public final double getLabel() {
        return this.label;
    }

    // The lit share of the moon in %.
    public final int getPercent() {
        return this.percent;
    }

    // The moon phase's index, 0..7.
    public final int getIconCode() {
        return this.iconCode;
    }
}
