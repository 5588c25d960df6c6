/*
 * Turns an AppState and a moment in time into a ForecastResult of scores and graded levels.
 * forecast parses the Settings text fields and the Summary value once, then passes them to
 * independent scoring and grading helpers, each of which returns a number or a SettingEntry level
 * from 0 to 4. Level 0 comes from fallbackLevel and marks missing input. Word-list checks in
 * isSpecialCase, hasAlertWord, matchesSpecialWord and containsRainWords veto the higher grades.
 * The row-based helpers read the same item list through levelOf, parseTime and parseNumber.
 */
package app.forecast;

import model.AppState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.compat.MathCompat;
import app.config2.SdkConfig;
import app.entry.SettingEntry;
import app.functional.Result;
import app.functional.ResultKt;
import app.functional.TuplesKt;
import app.functional.Pair;
import moon.MoonPhase;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import records.StringRecord;
import result.ForecastResult;
import config.Settings;
import loading.LoadState;
import codec.StringDecoder;
import summary.Summary;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class ForecastEngine {
    /**
     * Shared stateless instance; the methods read only their arguments and keep no fields, so one
     * instance serves every caller.
     */
    public static final ForecastEngine INSTANCE = new ForecastEngine();

    /**
     * Private so that INSTANCE is the only instance.
     */
    private ForecastEngine() {
    }

    /**
     * Parsed inputs used below: token becomes an int clamped to 0..100, and a token of 150 is
     * stored as 100. Fragment and region become doubles clamped to at least 0. Path becomes the
     * last number parseNumber finds. A value that is missing or fails to parse stays null, and
     * each helper treats null as missing input.
     */
    public final ForecastResult forecast(AppState appState, Date now) {
        String token;
        Integer intOrNullSafe;
        String fragment;
        Double doubleOrNullSafe;
        String region;
        Double doubleOrNullSafe2;
        String str;
        MoonPhase moonPhase = moonPhase(now);
        Settings settings = appState.getSettings();
        Integer valueOf;
        if (settings != null && (token = settings.getToken()) != null && (intOrNullSafe = StringsKt.toIntOrNull(token)) != null) {
            valueOf = Integer.valueOf(RangesKt.coerceIn(intOrNullSafe.intValue(), 0, 100));
        } else {
            valueOf = null;
        }
        Double valueOf2;
        if (settings != null && (fragment = settings.getFragment()) != null && (doubleOrNullSafe = StringsKt.toDoubleOrNull(fragment)) != null) {
            valueOf2 = Double.valueOf(RangesKt.coerceAtLeast(doubleOrNullSafe.doubleValue(), 0.0d));
        } else {
            valueOf2 = null;
        }
        Integer parseNumber = parseNumber(settings != null ? settings.getPath() : null);
        Summary summary = appState.getSummary();
        Integer value = summary != null ? summary.getValue() : null;
        Double valueOf3;
        if (settings != null && (region = settings.getRegion()) != null && (doubleOrNullSafe2 = StringsKt.toDoubleOrNull(region)) != null) {
            valueOf3 = Double.valueOf(RangesKt.coerceAtLeast(doubleOrNullSafe2.doubleValue(), 0.0d));
        } else {
            valueOf3 = null;
        }
        // Salt falls back to an empty string, so the word checks downstream always receive a
        // non-null string.
        if (settings != null) {
            str = settings.getSalt();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        Integer calcIndex = calcIndex(valueOf, str, valueOf3);
        Integer rainScore = rainScore(valueOf2);
        Integer combineScore = combineScore(value, parseNumber);
        Integer num = null;
        // The combined index exists only when the state is LOADED and all three part scores exist;
        // otherwise it stays null and levelFromIndex returns the fallback level.
        if (appState.getLoadState() == LoadState.LOADED && calcIndex != null && rainScore != null && combineScore != null) {
            // Sum of moon age and the three part scores; for example an age of 10, calcIndex 24,
            // rainScore 13 and combineScore 8 give 55.
            num = Integer.valueOf(moonPhase.getAge() + calcIndex.intValue() + rainScore.intValue() + combineScore.intValue());
        }
        SettingEntry indexLevel = levelFromIndex(num);
        SettingEntry advancedLevel = pickAdvancedLevel(str, valueOf, valueOf2, parseNumber, value, valueOf3, appState.getRecords());
        SettingEntry basicLevel = pickBasicLevel(str, valueOf, valueOf2, parseNumber, value, valueOf3);
        SettingEntry trendLevel = levelFromTrend(appState, valueOf, parseNumber);
        // adjustLevel takes the trend entry computed just above, so trendLevel must be built
        // first.
        SettingEntry adjustedLevel = adjustLevel(moonPhase.getAge(), str, valueOf, valueOf2, valueOf3, combineScore, trendLevel);
        SettingEntry dayLevel = pickLevelWithDays(moonPhase.getAge(), str, valueOf, valueOf2, parseNumber, value, valueOf3);
        SettingEntry level = pickLevel(str, valueOf, valueOf2, parseNumber, valueOf3);
        SettingEntry historyLevel = classifyHistory(appState, now);
        // The raw scores are returned alongside the graded entries, so callers can show both the
        // numbers and the levels derived from them.
        return new ForecastResult(num, moonPhase.getAge(), calcIndex, rainScore, combineScore, indexLevel, moonPhase, seasonName(now), StringDecoder.decode(new byte[]{}, new byte[]{}), advancedLevel, basicLevel, trendLevel, adjustedLevel, dayLevel, level, historyLevel);
    }

    /**
     * Bridge for a default argument: when bit 2 of mask is set, now is replaced by the current
     * time and the passed now is ignored; marker is not read.
     */
    public static ForecastResult forecast$default(ForecastEngine forecastEngine, AppState appState, Date now, int mask, Object marker) {
        return forecastEngine.forecast(appState, (mask & 2) != 0 ? new Date() : now);
    }

    /**
     * Maps the clamped token (0..100) to a score from 0 to 30 that falls as the token rises. A
     * special case, a matching salt word or a token above 80 gives 0. A token of 5 or less gives
     * 30. A token of 6 to 30 falls linearly into 20..29, and a token of 31 to 80 falls into
     * 10..19. A null token gives null.
     */
    private final Integer calcIndex(Integer num, String str, Double d) {
        int i;
        if (num != null) {
            if (isSpecialCase(str, d) || StringsKt.contains(str, StringDecoder.decode(new byte[]{}, new byte[]{}), false) || num.intValue() > 80) {
                return 0;
            }
            if (num.intValue() <= 5) {
                return 30;
            }
            if (num.intValue() <= 30) {
                // Example: token 17 gives 29 - (12/25)*9 = 24.68 before MathCompat.toInt and the
                // clamp to 20..29.
                i = MathCompat.toInt(29 - (((double) (num.intValue() - 5) / 25) * 9));
                return Integer.valueOf(RangesKt.coerceIn(i, 20, 29));
            }
            // Example: token 55 gives 19 - (25/50)*9 = 14.5 before conversion; the clamp keeps the
            // result inside 10..19.
            i = MathCompat.toInt(19 - (((double) (num.intValue() - 30) / 50) * 9));
            return Integer.valueOf(RangesKt.coerceIn(i, 10, 19));
        }
        return null;
    }

    /**
     * Grades the last two configs by matching their times to the nearest item rows. Each config
     * yields up to two epoch times: host combined with locale, and host combined with version.
     */
    private final SettingEntry classifyHistory(AppState appState, Date date) {
        Iterable lastDays = CollectionsKt.takeLast(appState.getConfigs(), 2);
        ArrayList times = new ArrayList();
        Iterator it = lastDays.iterator();
        while (it.hasNext()) {
            SdkConfig day = (SdkConfig) it.next();
            Long[] dayTimes = new Long[2];
            dayTimes[0] = INSTANCE.parseDateTime(day.getHost(), day.getLocale());
            dayTimes[1] = INSTANCE.parseDateTime(day.getHost(), day.getVersion());
            CollectionsKt.addAll(times, CollectionsKt.listOfNotNull(dayTimes));
        }
        // keep only times from half an hour ago onwards
        ArrayList recentTimes = new ArrayList();
        Iterator timeIterator = times.iterator();
        while (timeIterator.hasNext()) {
            Object time = timeIterator.next();
            // 1800000 ms is 30 minutes; older times are dropped, so only config times from that
            // window onwards are matched.
            if (((Number) time).longValue() >= date.getTime() - 1800000L) {
                recentTimes.add(time);
            }
        }
        // No usable time or no item rows means nothing can be matched, so the fallback level is
        // returned.
        if (recentTimes.isEmpty() || appState.getItems().isEmpty()) {
            return fallbackLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ArrayList nearestRows = new ArrayList();
        Iterator recentIterator = recentTimes.iterator();
        while (recentIterator.hasNext()) {
            long target = ((Number) recentIterator.next()).longValue();
            Iterable settingList = appState.getItems();
            ArrayList distances = new ArrayList();
            // Rows whose first field does not parse as a time are skipped and cannot be matched.
            for (app.settings3.Settings row : (Iterable<app.settings3.Settings>) settingList) {
                Long parseTime = INSTANCE.parseTime(row.getFirst());
                // Pairs each row with its absolute distance in milliseconds from the target time.
                Object pair = parseTime != null ? TuplesKt.to(row, Long.valueOf(Math.abs(parseTime.longValue() - target))) : null;
                if (pair != null) {
                    distances.add(pair);
                }
            }
            // the row closest in time
            Iterator distanceIterator = distances.iterator();
            Object closest;
            if (!distanceIterator.hasNext()) {
                closest = null;
            } else {
                closest = distanceIterator.next();
                if (distanceIterator.hasNext()) {
                    long closestDistance = ((Number) ((Pair) closest).getSecond()).longValue();
                    do {
                        Object candidate = distanceIterator.next();
                        long distance = ((Number) ((Pair) candidate).getSecond()).longValue();
                        // Strict comparison keeps the earlier row in the list when two distances
                        // tie.
                        if (closestDistance > distance) {
                            closest = candidate;
                            closestDistance = distance;
                        }
                    } while (distanceIterator.hasNext());
                }
            }
            Pair closestPair = (Pair) closest;
            Object nearest = null;
            // 5400000 ms is 90 minutes; a closest row farther away than that is ignored for this
            // target.
            if (closestPair != null && ((Number) closestPair.getSecond()).longValue() <= 5400000L) {
                nearest = (app.settings3.Settings) closestPair.getFirst();
            }
            if (nearest != null) {
                nearestRows.add(nearest);
            }
        }
        if (!nearestRows.isEmpty()) {
            Collection levels = new ArrayList(CollectionsKt.collectionSizeOrDefault(nearestRows, 10));
            for (app.settings3.Settings row : (ArrayList<app.settings3.Settings>) nearestRows) {
                levels.add(Integer.valueOf(INSTANCE.levelOf(row)));
            }
            // Only the row matched for the last recent time decides the level; earlier matches are
            // collected but not otherwise used.
            Integer lastLevel = (Integer) CollectionsKt.lastOrNull(levels);
            int lastLevelValue = lastLevel != null ? lastLevel.intValue() : 0;
            if (lastLevelValue == 2) {
                return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2, false, 8, null);
            }
            if (lastLevelValue == 3) {
                return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3, false, 8, null);
            }
            if (lastLevelValue == 4) {
                return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 4, false, 8, null);
            }
            // levelOf results of 0 or 1 both end here as level 1.
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1, false, 8, null);
        }
        return fallbackLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Grades one item row from three of its fields: twelfth as an int, eleventh as a double and
     * the last number in ninth. It returns 0 if any of the three is missing. Example: twelfth 45,
     * eleventh 6.0 and ninth 4 with no special or alert word give 3.
     */
    private final int levelOf(app.settings3.Settings settings) {
        Integer first = StringsKt.toIntOrNull(settings.getTwelfth());
        if (first != null) {
            int firstValue = first.intValue();
            Double second = StringsKt.toDoubleOrNull(settings.getEleventh());
            if (second != null) {
                double secondValue = second.doubleValue();
                Integer third = parseNumber(settings.getNinth());
                if (third != null) {
                    int thirdValue = third.intValue();
                    Double amount = StringsKt.toDoubleOrNull(settings.getSixth());
                    boolean special = false;
                    // The sixth field supplies the amount for isSpecialCase; a special case or an
                    // alert word in the fourth field blocks grades 4 and 3.
                    if (isSpecialCase(settings.getFourth(), amount) || hasAlertWord(settings.getFourth())) {
                        special = true;
                    }
                    if (!special && firstValue < 30 && secondValue >= 8.0d && thirdValue <= 3) {
                        return 4;
                    }
                    if (!special && firstValue <= 60 && secondValue >= 5.0d && thirdValue <= 4) {
                        return 3;
                    }
                    // Only isSpecialCase blocks grade 2, so a row with an alert word but no
                    // special case can still reach 2.
                    if (!isSpecialCase(settings.getFourth(), amount) && thirdValue <= 5) {
                        return 2;
                    }
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Scores the summary value and the path number on two scales of up to 5 points each. For
     * example, value 120 gives 4 and path number 4 gives 4, for a total of 8. A value above 300 or
     * a path number of 7 or more scores 0 on that scale. Negative path numbers count as 3 or less
     * and score 5.
     */
    private final Integer combineScore(Integer num, Integer num2) {
        if (num != null && num2 != null) {
            int firstScore = 0;
            if (num.intValue() <= 100) {
                firstScore = 5;
            } else if (num.intValue() <= 150) {
                firstScore = 4;
            } else if (num.intValue() <= 200) {
                firstScore = 3;
            } else if (num.intValue() <= 300) {
                firstScore = 1;
            }
            int secondScore = 0;
            if (num2.intValue() <= 3) {
                secondScore = 5;
            } else if (num2.intValue() == 4) {
                secondScore = 4;
            } else if (num2.intValue() == 5) {
                secondScore = 2;
            } else if (num2.intValue() == 6) {
                secondScore = 1;
            }
            // The two parts add up to at most 10, so the clamp to 0..10 keeps the sum unchanged.
            return Integer.valueOf(RangesKt.coerceIn(firstScore + secondScore, 0, 10));
        }
        return null;
    }

    /**
     * Converts a date-time string to epoch milliseconds. A null argument throws
     * NullPointerException, so callers must filter out nulls first.
     */
    private final Long parseTime(String str) {
        Object parsed;
        if (str == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String text = StringsKt.trim(str).toString();
        if (!StringsKt.isBlank(text) && !Intrinsics.areEqual(text, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The patterns are tried in list order and the first one that parses wins. Parsing is
            // strict, uses Locale.US and the JVM default time zone, and DateFormat.parse may
            // succeed on a leading prefix of the text.
            for (String pattern : CollectionsKt.listOf(new String[]{})) {
                try {
                    DateFormat format = new SimpleDateFormat(pattern, Locale.US);
                    format.setLenient(false);
                    format.setTimeZone(TimeZone.getDefault());
                    parsed = Result.success(format.parse(text));
                } catch (Throwable error) {
                    // A parse exception is wrapped as a failed Result, which then becomes null, so
                    // the loop moves on to the next pattern.
                    parsed = Result.success(ResultKt.failure(error));
                }
                if (Result.isFailure(parsed)) {
                    parsed = null;
                }
                Date date = (Date) parsed;
                if (date != null) {
                    return Long.valueOf(date.getTime());
                }
            }
        }
        return null;
    }

    /**
     * Blank, null or placeholder parts give null before any parsing is tried.
     */
    private final Long parseDateTime(String date, String time) {
        if (date == null || StringsKt.isBlank(date) || time == null || StringsKt.isBlank(time) || Intrinsics.areEqual(date, StringDecoder.decode(new byte[]{}, new byte[]{})) || Intrinsics.areEqual(time, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return null;
        }
        // A time without 'T' is treated as time-only and prefixed with the date, so the combined
        // text can match a full date-time pattern.
        if (!StringsKt.contains(time, 'T', false)) {
            time = date + "" + time;
        }
        return parseTime(time);
    }

    /**
     * Returns true as soon as one record, with its first, second and fourth fields joined,
     * contains any of the listed words. The match is case-sensitive.
     */
    private final boolean containsRainWords(List<StringRecord> list) {
        List rainWords = CollectionsKt.listOf(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})});
        boolean found = false;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<StringRecord> recordIterator = list.iterator();
            while (true) {
                if (!recordIterator.hasNext()) {
                    break;
                }
                StringRecord record = recordIterator.next();
                String text = record.getFirst() + record.getSecond() + record.getFourth();
                boolean matched = false;
                if (!(rainWords instanceof Collection) || !rainWords.isEmpty()) {
                    Iterator wordIterator = rainWords.iterator();
                    while (true) {
                        if (!wordIterator.hasNext()) {
                            break;
                        } else if (StringsKt.contains(text, (CharSequence) wordIterator.next(), false)) {
                            matched = true;
                            break;
                        }
                    }
                }
                if (matched) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Bands the combined index: 80..100 gives 4, 60..79 gives 3, 40..59 gives 2, and any other
     * value, including above 100 or below 40, gives 1. For example, 65 gives 3.
     */
    private final SettingEntry levelFromIndex(Integer num) {
        if (num == null) {
            return fallbackLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int intValue = num.intValue();
        boolean z = false;
        if (80 <= intValue && intValue < 101) {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 4, false, 8, null);
        }
        if (60 <= intValue && intValue < 80) {
            z = true;
        }
        if (z) {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3, false, 8, null);
        } else if (40 > intValue || intValue >= 60) {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1, false, 8, null);
        } else {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2, false, 8, null);
        }
    }

    /**
     * Case-sensitive check of whether the text contains either listed word; used only by
     * pickAdvancedLevel.
     */
    private final boolean matchesSpecialWord(String str) {
        List words = CollectionsKt.listOf(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})});
        boolean found = false;
        if (!(words instanceof Collection) || !words.isEmpty()) {
            Iterator wordIterator = words.iterator();
            while (true) {
                if (!wordIterator.hasNext()) {
                    break;
                } else if (StringsKt.contains(str, (CharSequence) wordIterator.next(), false)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Any positive amount makes this true whatever the text. A null amount counts as 0, and then
     * the result depends on whether the text contains one of the listed words.
     */
    private final boolean isSpecialCase(String str, Double d) {
        double amount = d != null ? d.doubleValue() : 0.0d;
        boolean special = true;
        if (!(amount > 0.0d)) {
            List words = CollectionsKt.listOf(new String[]{});
            boolean found = false;
            if (!(words instanceof Collection) || !words.isEmpty()) {
                Iterator wordIterator = words.iterator();
                while (true) {
                    if (!wordIterator.hasNext()) {
                        break;
                    } else if (StringsKt.contains(str, (CharSequence) wordIterator.next(), false)) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                special = false;
            }
        }
        return special;
    }

    /**
     * Case-sensitive check of whether the text contains any of the alert words; it vetoes the
     * higher grades in most pickers.
     */
    private final boolean hasAlertWord(String str) {
        List words = CollectionsKt.listOf(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})});
        boolean found = false;
        if (!(words instanceof Collection) || !words.isEmpty()) {
            Iterator wordIterator = words.iterator();
            while (true) {
                if (!wordIterator.hasNext()) {
                    break;
                } else if (StringsKt.contains(str, (CharSequence) wordIterator.next(), false)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Computes the moon phase fraction of the given instant from a fixed reference new moon and
     * derives a name, a description and integer measures from it.
     */
    private final MoonPhase moonPhase(Date date) {
        // reference new moon: 2000-01-06 18:14
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        calendar.set(2000, 0, 6, 18, 14, 0);
        // Calendar.set leaves the milliseconds of the current time in place, so clearing them
        // keeps the reference instant fixed between calls.
        calendar.set(Calendar.MILLISECOND, 0);
        long newMoon = calendar.getTimeInMillis();
        // fraction of the synodic month (29.530588853 days) elapsed
        double phase = ((date.getTime() - newMoon) / 8.64E07 % 29.530588853 + 29.530588853) % 29.530588853 / 29.530588853;
        // Illumination follows (1 - cos(2π·phase)) / 2: phase 0.25 gives 0.5 and phase 0.5 gives
        // 1.
        double illumination = (1.0 - Math.cos(6.283185307179586 * phase)) / 2.0;
        String name;
        // The first band covers both ends of the cycle, so phases just below 1 and just above 0
        // share one name.
        if (phase < 0.03 || phase >= 0.97) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (phase < 0.22) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (phase < 0.28) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (phase < 0.47) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (phase < 0.53) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (phase < 0.72) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (phase < 0.78) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String description;
        // Each description is picked by comparing the chosen name with the same label strings, so
        // names and descriptions must stay paired.
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            description = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            description = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            description = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            description = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            description = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            description = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            description = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            description = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The last value is the fraction of a month to the next 0.5 phase, in days. For example,
        // phase 0.25 gives 0.25·29.53 ≈ 7.4 and phase 0.75 gives ≈ 22.1 before conversion.
        return new MoonPhase(name, description, RangesKt.coerceIn(MathCompat.toInt(100.0 * illumination), 0, 100), RangesKt.coerceIn(MathCompat.toInt(illumination * 40), 0, 40), RangesKt.coerceAtLeast(MathCompat.toInt((0.5 - phase + 1.0) % 1.0 * 29.530588853), 0));
    }

    /**
     * Grades using token, fragment and path number. Example: token 25, fragment 9.0 and path
     * number 3 with no special or alert word give 4. Token 65 with fragment 6.0 and path number 4
     * gives 3. The token limit for grade 3 is 70 here, against 60 in pickBasicLevel.
     */
    private final SettingEntry pickLevel(String str, Integer num, Double d, Integer num2, Double d2) {
        boolean z;
        if (num == null || d == null || num2 == null) {
            return fallbackLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!isSpecialCase(str, d2) && !hasAlertWord(str)) {
            z = false;
        } else {
            z = true;
        }
        if (!z && num.intValue() < 30 && d.doubleValue() >= 8.0d && num2.intValue() <= 3) {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 4, false, 8, null);
        } else if (!z && num.intValue() <= 70 && d.doubleValue() >= 5.0d && num2.intValue() <= 4) {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3, false, 8, null);
        } else if (!isSpecialCase(str, d2) && num2.intValue() <= 5) {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2, false, 8, null);
        } else {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1, false, 8, null);
        }
    }

    /**
     * Same grading as pickBasicLevel but also gated on the moon age i. Grade 4 needs age 35 or
     * more, grade 3 needs 20 or more and grade 2 needs more than 0, so a low age caps the grade
     * however good the other inputs are.
     */
    private final SettingEntry pickLevelWithDays(int i, String str, Integer num, Double d, Integer num2, Integer num3, Double d2) {
        boolean z;
        if (num == null || d == null || num2 == null || num3 == null) {
            return fallbackLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!isSpecialCase(str, d2) && !hasAlertWord(str)) {
            z = false;
        } else {
            z = true;
        }
        if (i >= 35 && !z && num.intValue() < 30 && d.doubleValue() >= 10.0d && num2.intValue() <= 3 && num3.intValue() <= 100) {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 4, false, 8, null);
        } else if (i >= 20 && !z && num.intValue() <= 60 && d.doubleValue() >= 8.0d && num2.intValue() <= 4 && num3.intValue() <= 150) {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3, false, 8, null);
        } else if (i > 0 && !z && num.intValue() <= 80 && d.doubleValue() >= 5.0d && num2.intValue() <= 5 && num3.intValue() <= 200) {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2, false, 8, null);
        } else {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1, false, 8, null);
        }
    }

    /**
     * Any veto gives 1: a special case, an alert word, a path number of 6 or more, a fragment
     * below 3, a summary value above 200 or rain words in the records. A null summary value does
     * not veto. Example: token 25, fragment 9, path number 3 and summary 150 with no words present
     * give 4; the same inputs with token 50 give 3.
     */
    private final SettingEntry pickAdvancedLevel(String str, Integer num, Double d, Integer num2, Integer num3, Double d2, List<StringRecord> list) {
        boolean z;
        boolean z2;
        if (num == null || d == null || num2 == null) {
            return fallbackLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!isSpecialCase(str, d2) && !hasAlertWord(str) && num2.intValue() < 6 && !(d.doubleValue() < 3.0d) && (num3 == null || num3.intValue() <= 200) && !containsRainWords(list)) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1, false, 8, null);
        }
        // Grades 3 and 4 also need a token below 80, a fragment of at least 5 and no special word;
        // otherwise the result is 2.
        if (!StringsKt.contains(str, StringDecoder.decode(new byte[]{}, new byte[]{}), false) && !matchesSpecialWord(str) && num.intValue() < 80 && !(d.doubleValue() < 5.0d)) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            if (num.intValue() < 30 && !StringsKt.contains(str, StringDecoder.decode(new byte[]{}, new byte[]{}), false) && !(d.doubleValue() < 8.0d)) {
                return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 4, false, 8, null);
            }
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3, false, 8, null);
        }
        return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2, false, 8, null);
    }

    /**
     * Needs all four inputs. Grade 4 needs a token below 30, a fragment of at least 10, a path
     * number of 3 or less and a summary of at most 100. Each lower grade relaxes every limit, for
     * example grade 2 needs a token of at most 80, a fragment of at least 5, a path number of at
     * most 5 and a summary of at most 200.
     */
    private final SettingEntry pickBasicLevel(String str, Integer num, Double d, Integer num2, Integer num3, Double d2) {
        boolean z;
        if (num == null || d == null || num2 == null || num3 == null) {
            return fallbackLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!isSpecialCase(str, d2) && !hasAlertWord(str)) {
            z = false;
        } else {
            z = true;
        }
        if (!z && num.intValue() < 30 && d.doubleValue() >= 10.0d && num2.intValue() <= 3 && num3.intValue() <= 100) {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 4, false, 8, null);
        } else if (!z && num.intValue() <= 60 && d.doubleValue() >= 8.0d && num2.intValue() <= 4 && num3.intValue() <= 150) {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3, false, 8, null);
        } else if (!z && num.intValue() <= 80 && d.doubleValue() >= 5.0d && num2.intValue() <= 5 && num3.intValue() <= 200) {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2, false, 8, null);
        } else {
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1, false, 8, null);
        }
    }

    /**
     * Grades the trend over the last six item rows, using the twelfth field as an int and the last
     * number in the ninth field. It returns 1 if any row is severe. Otherwise it returns 3 or 2
     * depending on how much those values rose.
     */
    private final SettingEntry levelFromTrend(AppState appState, Integer num, Integer num2) {
        boolean severe;
        List<app.settings3.Settings> lastRows = CollectionsKt.takeLast(appState.getItems(), 6);
        if (!lastRows.isEmpty()) {
            ArrayList firstValues = new ArrayList();
            for (app.settings3.Settings settings : lastRows) {
                Integer firstValue = StringsKt.toIntOrNull(settings.getTwelfth());
                if (firstValue != null) {
                    firstValues.add(firstValue);
                }
            }
            ArrayList thirdValues = new ArrayList();
            for (app.settings3.Settings row2 : lastRows) {
                Integer thirdValue = INSTANCE.parseNumber(row2.getNinth());
                if (thirdValue != null) {
                    thirdValues.add(thirdValue);
                }
            }
            // Both value lists are non-empty past this check, so the minOrNull calls below always
            // return a value.
            if (!firstValues.isEmpty() && !thirdValues.isEmpty()) {
                boolean anySevere = false;
                if (!lastRows.isEmpty()) {
                    Iterator<app.settings3.Settings> rowIterator = lastRows.iterator();
                    while (rowIterator.hasNext()) {
                        app.settings3.Settings row = rowIterator.next();
                        Integer first = StringsKt.toIntOrNull(row.getTwelfth());
                        Integer third = INSTANCE.parseNumber(row.getNinth());
                        Double second = StringsKt.toDoubleOrNull(row.getEleventh());
                        Integer fifth = StringsKt.toIntOrNull(row.getFifth());
                        Double amount = StringsKt.toDoubleOrNull(row.getSixth());
                        // A row is severe on a special case or alert word, twelfth of 85 or more,
                        // a ninth number of 6 or more, eleventh below 5 or fifth of 50 or more.
                        // Fields that fail to parse do not count as severe.
                        if (!INSTANCE.isSpecialCase(row.getFourth(), amount) && !INSTANCE.hasAlertWord(row.getFourth()) && (first == null || first.intValue() < 85) && ((third == null || third.intValue() < 6) && ((second == null || !(second.doubleValue() < 5.0d)) && (fifth == null || fifth.intValue() < 50)))) {
                            severe = false;
                        } else {
                            severe = true;
                        }
                        if (severe) {
                            anySevere = true;
                            break;
                        }
                    }
                }
                if (anySevere) {
                    return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1, false, 8, null);
                }
                // The bases are the current token and path number when present, otherwise the
                // smallest recent value of each.
                int firstBase = num != null ? num.intValue() : ((Number) CollectionsKt.minOrNull((Iterable<Integer>) firstValues)).intValue();
                int thirdBase = num2 != null ? num2.intValue() : ((Number) CollectionsKt.minOrNull((Iterable<Integer>) thirdValues)).intValue();
                Integer last = (Integer) CollectionsKt.lastOrNull(firstValues);
                int lastValue = last != null ? last.intValue() : firstBase;
                // With a single value the index is -1, getOrNull returns null and the step is
                // measured from the base instead.
                Integer secondLast = (Integer) CollectionsKt.getOrNull(firstValues, CollectionsKt.getLastIndex(firstValues) - 1);
                int lastStep = lastValue - (secondLast != null ? secondLast.intValue() : firstBase);
                Integer lastFirst = (Integer) CollectionsKt.lastOrNull(firstValues);
                int firstRise = (lastFirst != null ? lastFirst.intValue() : firstBase) - firstBase;
                Integer lastThird = (Integer) CollectionsKt.lastOrNull(thirdValues);
                int thirdRise = (lastThird != null ? lastThird.intValue() : thirdBase) - thirdBase;
                // Example: twelfth values 40, 50, 62 with no token give base 40, last step 12 and
                // rise 22, so the result is 2.
                if (lastStep <= 20 && firstRise <= 15 && thirdRise <= 1) {
                    return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3, false, 8, null);
                }
                return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2, false, 8, null);
            }
        }
        return fallbackLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Combines three ratings and keeps the lowest: moon age i, the weather rating from token and
     * fragment, and the combine score. It returns the fallback level when an input is missing or
     * the trend entry is not enabled.
     */
    private final SettingEntry adjustLevel(int i, String str, Integer num, Double d, Double d2, Integer num2, SettingEntry settingEntry) {
        int ageLevel;
        int cappedLevel;
        if (num == null || d == null || num2 == null || !settingEntry.isEnabled()) {
            return fallbackLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int weatherLevel = 1;
        if (i >= 35) {
            ageLevel = 4;
        } else if (i >= 20) {
            ageLevel = 3;
        } else if (i >= 10) {
            ageLevel = 2;
        } else {
            ageLevel = 1;
        }
        // A special case or alert word leaves weatherLevel at 1, which caps the whole result at 1.
        if (!isSpecialCase(str, d2) && !hasAlertWord(str)) {
            if (num.intValue() < 30 && d.doubleValue() >= 10.0d) {
                weatherLevel = 4;
            } else if (num.intValue() <= 60 && d.doubleValue() >= 8.0d) {
                weatherLevel = 3;
            } else if (num.intValue() <= 80 && d.doubleValue() >= 5.0d) {
                weatherLevel = 2;
            }
        }
        // Combine score of 9 or more rates 4, 5 to 8 rates 3, 1 to 4 rates 2, and 0 or less rates
        // 1. Example: age 22 rates 3, token 50 with fragment 9 rates 3 and score 6 rates 3, so the
        // level is 3.
        int level = Math.min(Math.min(ageLevel, weatherLevel), num2.intValue() >= 9 ? 4 : num2.intValue() >= 5 ? 3 : num2.intValue() > 0 ? 2 : 1);
        // The trend entry's count caps the result: a count of 1 limits it to 2 and a count of 2
        // limits it to 3, so the example above with count 1 becomes 2.
        if (settingEntry.getCount() == 1) {
            cappedLevel = Math.min(level, 2);
        } else {
            cappedLevel = level;
        }
        if (settingEntry.getCount() == 2) {
            cappedLevel = Math.min(cappedLevel, 3);
        }
        if (cappedLevel != 2) {
            if (cappedLevel != 3) {
                if (cappedLevel != 4) {
                    return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1, false, 8, null);
                }
                return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 4, false, 8, null);
            }
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3, false, 8, null);
        }
        return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2, false, 8, null);
    }

    /**
     * Maps a non-negative amount to a score from 0 to 20. For example, 2.5 gives 4.5 before
     * conversion, 7 gives 10 + 0.4·9 = 13.6, and 10 or more gives 20. A null amount gives null.
     */
    private final Integer rainScore(Double d) {
        int score;
        if (d != null) {
            double amount = d.doubleValue();
            if (amount >= 10.0d) {
                score = 20;
            } else if (amount >= 5.0d) {
                score = RangesKt.coerceIn(MathCompat.toInt(10 + (amount - 5.0d) / 5.0d * 9), 10, 19);
            } else {
                score = RangesKt.coerceIn(MathCompat.toInt(amount / 5.0d * 9), 0, 9);
            }
            return Integer.valueOf(score);
        }
        return null;
    }

    /**
     * Calendar uses the JVM default time zone. MONTH is zero-based, so 2..7 covers March through
     * August, and every other month gets the second label.
     */
    private final String seasonName(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        if (2 <= month && month < 8) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Level 0 with the flag false is the shared result for missing or unusable input.
     */
    private final SettingEntry fallbackLevel(String str, String str2) {
        return new SettingEntry(str, str2, 0, false);
    }

    /**
     * Splits the text with the regex and returns the last piece that parses as an int, or null if
     * none does. For example, pieces "a", "3" and "12" give 12. Null text is treated as empty.
     */
    private final Integer parseNumber(String str) {
        if (str == null) {
            str = "";
        }
        Iterable parts = new Regex(StringDecoder.decode(new byte[]{}, new byte[]{})).split(str, 0);
        Collection numbers = new ArrayList();
        for (String part : (Iterable<String>) parts) {
            Integer intOrNullSafe = StringsKt.toIntOrNull(part);
            if (intOrNullSafe != null) {
                numbers.add(intOrNullSafe);
            }
        }
        return (Integer) CollectionsKt.lastOrNull(numbers);
    }
}
