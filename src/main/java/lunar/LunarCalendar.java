/*
 * Finds where a date falls among the 24 entries of the solar-term tables and adds a moon phase,
 * returning both in one LunarInfo. toLunar calls solarTermCalendar to build term start times for
 * the year before the date, the date's year and the year after. It sorts them, picks the last
 * start not later than the date plus its neighbours, and reads names, customs, sayings and labels
 * from the static tables by term index. moonPhase works on its own, from the millisecond distance
 * to newMoonEpoch. The time zone and all tables are set once in the static initializer and are
 * only read afterwards.
 */
package lunar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.TimeZone;

import codec.StringDecoder;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

import lunarinfo.LunarInfo;

public final class LunarCalendar {
    public static final LunarCalendar INSTANCE;
    private static final TimeZone timeZone;
    /**
     * Millisecond instant treated as moon age 0 by moonPhase; parsed in the static initializer,
     * with a fixed fallback.
     */
    private static final long newMoonEpoch;
    private static final List<String> phaseNames;
    private static final List<String> solarTermNames;
    /**
     * Minutes after the base instant in solarTermCalendar at which each term index starts within
     * one year; ascending, one entry per term name.
     */
    private static final int[] solarTermMinutes;
    private static final List<String> solarTermCustoms;
    private static final List<String> solarTermSayings;
    /**
     * Four groups of two labels; dayLabel picks a group from the term index and a label from the
     * day index.
     */
    private static final List<List<String>> dayLabels;
    /**
     * One list per term index, passed unchanged into LunarInfo.
     */
    private static final List<List<String>> monthLabels;

    private LunarCalendar() {

    }

    /**
     * Joins the one-based month number and the day of month with no separator, reading the fields
     * in the calendar's own zone.
     */
    private final String formatMonthDay(Calendar calendar) {
        return (calendar.get(Calendar.MONTH) + 1) + "" + calendar.get(Calendar.DAY_OF_MONTH) + "";
    }

    /**
     * Derives age, illumination and one of eight phase buckets from elapsed days alone, with no
     * astronomical correction beyond the mean synodic month.
     */
    private final LunarCalendar.MoonPhase moonPhase(Date date) {
        double synodicDays = 29.53058867;
        // Days since the reference new moon, wrapped into one synodic month
        double age = ((((double) (date.getTime() - newMoonEpoch) / (double) (1000 * 60 * 60 * 24)) % synodicDays) + synodicDays) % synodicDays;
        // Scales the age to an angle from 0 to 2π over one month, so that the cosine below is 1 at
        // age 0 and -1 at half a month.
        double phase = 6.283185307179586 * age / synodicDays;
        // (1 − cos)/2 runs from 0 at new to 1 at mid-month: at age 14.77 the angle is π, giving
        // (1+1)/2·100 = 100. The clamp guards against rounding outside 0..100.
        int illumination = RangesKt.coerceIn(MathKt.roundToInt((1 - Math.cos(phase)) / 2 * 100), 0, 100);
        int index;
        // Bucket edges are about 3.69 days apart, one eighth of the month, offset by half a bucket
        // so that bucket 0 covers both sides of age 0 (below 1.845 or from 27.684).
        if (age < 1.845 || age >= 27.684) {
            index = 0;
        } else if (age < 5.536) {
            index = 1;
        } else if (age < 9.228) {
            index = 2;
        } else if (age < 12.919) {
            index = 3;
        } else if (age < 16.61) {
            index = 4;
        } else if (age < 20.302) {
            index = 5;
        } else if (age < 23.993) {
            index = 6;
        } else {
            index = 7;
        }
        // Truncates to one decimal, so 12.37 becomes 12.3 and never rounds up into the next day.
        double ageValue = Math.floor(age * 10) / 10;
        return new LunarCalendar.MoonPhase(phaseNames.get(index), ageValue, illumination, index);
    }

    /**
     * Day index 0 returns the term's saying. Indexes 1 and 2 return one of two labels shared by a
     * group of six terms.
     */
    private final String dayLabel(int termIndex, int dayIndex) {
        if (dayIndex == 0) {
            return solarTermSayings.get(termIndex);
        } else {
            // Terms 2–7 map to group 0, 8–13 to 1 and 14–19 to 2; terms 0, 1 and 20–23 all fall
            // into group 3.
            int group = 2 <= termIndex && termIndex < 8 ? 0 : 8 <= termIndex && termIndex < 14 ? 1 : 14 <= termIndex && termIndex < 20 ? 2 : 3;
            // Day index 1 selects label 0 and day index 2 selects label 1; larger values stay on
            // label 1.
            int bounded = RangesKt.coerceIn(dayIndex - 1, 0, 1);
            return dayLabels.get(group).get(bounded);
        }
    }

    /**
     * Default-argument bridge: when bit 1 of mask is set, the current time replaces date. marker
     * is not read.
     */
    public static LunarInfo toLunar$default(LunarCalendar calendar, Date date, int mask, Object marker) {
        return calendar.toLunar((mask & 1) != 0 ? new Date() : date);
    }

    /**
     * Start of a term in a given year: a fixed base instant, plus the term's minute offset, plus
     * whole mean years of 3.15569259747E10 ms (365.2422 days) since 1900.
     */
    private final Calendar solarTermCalendar(int year, int termIndex) {
        Calendar base = Calendar.getInstance(timeZone, Locale.CHINA);
        // Clearing first zeroes the milliseconds and every other field, so the base instant is
        // exact.
        base.clear();
        base.set(1900, 0, 6, 2, 5, 0);
        // For year 1901 and term 1, this is 21208 min (1,272,480,000 ms) plus one mean year. The
        // year part is a double and is truncated to long when added.
        double offset = solarTermMinutes[termIndex] * 60000L + (year - 1900) * 3.15569259747E10;
        Calendar calendar = Calendar.getInstance(timeZone, Locale.CHINA);
        calendar.setTimeInMillis(base.getTimeInMillis() + (long) offset);
        Intrinsics.checkNotNullExpressionValue(calendar, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return calendar;
    }

    /**
     * Midnight of the same calendar day in timeZone. Fields 1, 2 and 5 are YEAR, MONTH and
     * DAY_OF_MONTH, and clear() leaves the hour, minute, second and millisecond at zero.
     */
    private final Calendar startOfDay(Calendar calendar) {
        Calendar day = Calendar.getInstance(timeZone, Locale.CHINA);
        day.clear();
        day.set(calendar.get(1), calendar.get(2), calendar.get(5));
        Intrinsics.checkNotNullExpressionValue(day, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return day;
    }

    /**
     * Needs a non-null date. The result's term fields come from the sorted anchors, and its moon
     * fields come from moonPhase.
     */
    public final LunarInfo toLunar(Date date) {
        Intrinsics.checkNotNullParameter(date, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Calendar cal = Calendar.getInstance(timeZone, Locale.CHINA);
        cal.setTime(date);
        long todayTime = cal.getTimeInMillis();
        int baseYear = cal.get(1);
        List<LunarCalendar.SolarTerm> anchors = new ArrayList<>();
        // Using the neighbouring years means a date in early January still has an earlier term,
        // and one in late December still has a later term.
        int[] years = new int[]{baseYear - 1, baseYear, baseYear + 1};
        int yearCount = years.length;

        for (int yearIndex = 0; yearIndex < yearCount; ++yearIndex) {
            int y = years[yearIndex];

            Iterator termIterator = CollectionsKt.getIndices(solarTermNames).iterator();

            while (termIterator.hasNext()) {
                int i = ((IntIterator) termIterator).nextInt();
                LunarCalendar.SolarTerm term = new LunarCalendar.SolarTerm(i, this.solarTermCalendar(y, i));
                anchors.add(term);
            }
        }

        // Sorting guarantees ascending start times, which the backward scan and the neighbour
        // lookups rely on.
        if (anchors.size() > 1) {
            CollectionsKt.sortWith(anchors, new SolarTermComparator<>());
        }

        // Starts past the last element so that previous() walks from the latest term back toward
        // the earliest.
        ListIterator<LunarCalendar.SolarTerm> iterator = anchors.listIterator(anchors.size());

        // Index of the last term that started at or before now, or -1
        int foundIndex = -1;
        while (iterator.hasPrevious()) {
            LunarCalendar.SolarTerm point = iterator.previous();
            if (point.getCalendar().getTimeInMillis() <= todayTime) {
                // After previous(), nextIndex() equals the index of the element just returned.
                foundIndex = iterator.nextIndex();
                break;
            }
        }

        // If no term starts at or before the date, the earliest anchor is used as current.
        int currentIndex = RangesKt.coerceAtLeast(foundIndex, 0);
        LunarCalendar.SolarTerm currentTerm = anchors.get(currentIndex);
        // At either end of the list, the missing neighbour falls back to the current term itself.
        LunarCalendar.SolarTerm previousTerm = currentIndex > 0 ? anchors.get(currentIndex - 1) : currentTerm;
        LunarCalendar.SolarTerm nextTerm = currentIndex < anchors.size() - 1 ? anchors.get(currentIndex + 1) : currentTerm;

        Calendar currentDay = startOfDay(currentTerm.getCalendar());

        long currentStart = currentDay.getTimeInMillis();
        long nextStart = startOfDay(nextTerm.getCalendar()).getTimeInMillis();
        Intrinsics.checkNotNullExpressionValue(cal, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currDayStart = startOfDay(cal).getTimeInMillis();

        // Whole days from midnight of the term's start day to midnight of today; each five days
        // moves the index up by one, so days 0–4 give 0, 5–9 give 1, and 10 or more give 2.
        int dayIndexGlobal = Math.max((int) ((currDayStart - currentStart) / (1000L * 60 * 60 * 24)), 0);
        int dayIndex = RangesKt.coerceIn(dayIndexGlobal / 5, 0, 2);

        // Rounded up, so 36 hours left gives 2 days; 0 once the next start has passed.
        int daysToNext = (int) Math.ceil(RangesKt.coerceAtLeast(nextTerm.getCalendar().getTimeInMillis() - todayTime, 0L) / 8.64E07);

        // True only when the next term starts later on the same calendar day as the date.
        boolean isToday = currDayStart == nextStart;

        LunarCalendar.MoonPhase moon = moonPhase(date);
        Calendar dayBeforeNext = Calendar.getInstance(LunarCalendar.timeZone, Locale.CHINA);
        // The day before the next term's start day; it closes the dateRange of the current term.
        dayBeforeNext.setTimeInMillis(nextStart - 1000L * 60 * 60 * 24);


        int termIndex = currentTerm.getIndex();
        int shifted = currentTerm.getIndex() + 22;
        int termCount = solarTermNames.size();
        // Renumbers so that term index 2 becomes 1: (2+22)%24+1 = 1, while index 0 gives 23 and
        // index 1 gives 24.
        int termNumber = shifted % termCount + 1;
        String currentName = solarTermNames.get(currentTerm.getIndex());
        String previousName = solarTermNames.get(previousTerm.getIndex());
        String nextName = solarTermNames.get(nextTerm.getIndex());
        String currentDate = this.formatMonthDay(currentTerm.getCalendar());
        String previousDate = this.formatMonthDay(previousTerm.getCalendar());
        String nextDate = this.formatMonthDay(nextTerm.getCalendar());
        String rangeStart = this.formatMonthDay(currentTerm.getCalendar());
        Intrinsics.checkNotNullExpressionValue(dayBeforeNext, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // From the current term's start day to the day before the next term starts, both in
        // formatMonthDay form.
        String dateRange = rangeStart + '-' + this.formatMonthDay(dayBeforeNext);
        List<String> monthLabel = monthLabels.get(currentTerm.getIndex());
        String custom = solarTermCustoms.get(currentTerm.getIndex());
        String dayText = this.dayLabel(currentTerm.getIndex(), dayIndex);
        String moonName = moon.getName();
        double moonAge = moon.getAge();
        int illumination = moon.getIllumination();
        int phaseIndex = moon.getPhaseIndex();
        return new LunarInfo(
                termIndex,
                termNumber,
                currentName, previousName,
                nextName,
                currentDate,
                previousDate,
                nextDate,
                daysToNext,
                isToday,
                dateRange,
                monthLabel,
                dayIndex,
                custom,
                dayText,
                moonName,
                moonAge,
                illumination,
                phaseIndex
        );
    }

    static {

        // Order matters: timeZone must be set before solarTermCalendar or startOfDay is called,
        // and every table must hold one entry per term index that toLunar reads.
        LunarCalendar instance = new LunarCalendar();

        INSTANCE = instance;
        timeZone = TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Date parsedDate;
        try {
            DateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
            parsedDate = formatter.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable thrown) {
            parsedDate = null;
        }

        // The fixed value is used when parsing fails or returns null, so moonPhase always has a
        // reference.
        newMoonEpoch = parsedDate != null ? parsedDate.getTime() : 947182440000L;
        phaseNames = CollectionsKt.listOf(new String[]{
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
        });
        solarTermNames = CollectionsKt.listOf(new String[]{
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
        });
        // 24 ascending offsets, in minutes from the base instant, matching solarTermNames by
        // index.
        solarTermMinutes = new int[]{
                0, 21208, 42467, 63836, 85337, 107014, 128867, 150921, 173149, 195551, 218072, 240693,
                263343, 285989, 308563, 331033, 353350, 375494, 397447, 419210, 440795, 462224, 483532, 504758
        };
        solarTermCustoms = CollectionsKt.listOf(new String[]{
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
        });
        solarTermSayings = CollectionsKt.listOf(new String[]{
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
        });
        dayLabels = CollectionsKt.listOf(new List[]{
                CollectionsKt.listOf(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})}),
                CollectionsKt.listOf(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})}),
                CollectionsKt.listOf(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})}),
                CollectionsKt.listOf(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})})
        });
        monthLabels = CollectionsKt.listOf(new List[]{
                CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}),
                CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}),
                CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}),
                CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{}), CollectionsKt.listOf(new String[]{})
        });
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type variable, so it is never checked, and the exception leaves
        // as-is. The RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    /**
     * Immutable result of moonPhase: bucket name, age truncated to one decimal, illumination
     * percent 0..100, and bucket index 0..7.
     */
    private static final class MoonPhase {

        private final String name;

        private final double age;

        private final int illumination;

        private final int phaseIndex;

        public MoonPhase(String name, double age, int illumination, int phaseIndex) {
            super();
            Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, new byte[]{}));

            this.name = name;
            this.age = age;
            this.illumination = illumination;
            this.phaseIndex = phaseIndex;
        }

        public final double getAge() {
            return this.age;
        }

        public final int getPhaseIndex() {
            return this.phaseIndex;
        }

        public final int getIllumination() {
            return this.illumination;
        }

        public final String getName() {
            return this.name;
        }
    }

    /**
     * Pairs a term index with its start calendar. toLunar sorts these by calendar time and reads
     * the index to look up the tables.
     */
    static final class SolarTerm {

        private final Calendar calendar;

        private final int index;

        public SolarTerm(int index, Calendar calendar) {
            super();
            Intrinsics.checkNotNullParameter(calendar, StringDecoder.decode(new byte[]{}, new byte[]{}));

            this.index = index;
            this.calendar = calendar;
        }

        public final Calendar getCalendar() {
            return this.calendar;
        }

        public final int getIndex() {
            return this.index;
        }
    }
}
