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
    public static final ForecastEngine INSTANCE = new ForecastEngine();

    private ForecastEngine() {
    }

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
        if (appState.getLoadState() == LoadState.LOADED && calcIndex != null && rainScore != null && combineScore != null) {
            num = Integer.valueOf(moonPhase.getAge() + calcIndex.intValue() + rainScore.intValue() + combineScore.intValue());
        }
        SettingEntry indexLevel = levelFromIndex(num);
        SettingEntry advancedLevel = pickAdvancedLevel(str, valueOf, valueOf2, parseNumber, value, valueOf3, appState.getRecords());
        SettingEntry basicLevel = pickBasicLevel(str, valueOf, valueOf2, parseNumber, value, valueOf3);
        SettingEntry trendLevel = levelFromTrend(appState, valueOf, parseNumber);
        SettingEntry adjustedLevel = adjustLevel(moonPhase.getAge(), str, valueOf, valueOf2, valueOf3, combineScore, trendLevel);
        SettingEntry dayLevel = pickLevelWithDays(moonPhase.getAge(), str, valueOf, valueOf2, parseNumber, value, valueOf3);
        SettingEntry level = pickLevel(str, valueOf, valueOf2, parseNumber, valueOf3);
        SettingEntry historyLevel = classifyHistory(appState, now);
        return new ForecastResult(num, moonPhase.getAge(), calcIndex, rainScore, combineScore, indexLevel, moonPhase, seasonName(now), StringDecoder.decode(new byte[]{}, new byte[]{}), advancedLevel, basicLevel, trendLevel, adjustedLevel, dayLevel, level, historyLevel);
    }

    public static ForecastResult forecast$default(ForecastEngine forecastEngine, AppState appState, Date now, int mask, Object marker) {
        return forecastEngine.forecast(appState, (mask & 2) != 0 ? new Date() : now);
    }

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
                i = MathCompat.toInt(29 - (((double) (num.intValue() - 5) / 25) * 9));
                return Integer.valueOf(RangesKt.coerceIn(i, 20, 29));
            }
            i = MathCompat.toInt(19 - (((double) (num.intValue() - 30) / 50) * 9));
            return Integer.valueOf(RangesKt.coerceIn(i, 10, 19));
        }
        return null;
    }

    private final SettingEntry classifyHistory(AppState appState, Date date) {
        Iterable takeLast = CollectionsKt.takeLast(appState.getConfigs(), 2);
        ArrayList arrayList = new ArrayList();
        Iterator it = takeLast.iterator();
        while (it.hasNext()) {
            SdkConfig sdkConfig = (SdkConfig) it.next();
            Long[] lArr = new Long[2];
            lArr[0] = INSTANCE.parseDateTime(sdkConfig.getHost(), sdkConfig.getLocale());
            lArr[1] = INSTANCE.parseDateTime(sdkConfig.getHost(), sdkConfig.getVersion());
            CollectionsKt.addAll(arrayList, CollectionsKt.listOfNotNull(lArr));
        }
        // keep only times from half an hour ago onwards
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (((Number) next2).longValue() >= date.getTime() - 1800000L) {
                arrayList2.add(next2);
            }
        }
        if (arrayList2.isEmpty() || appState.getItems().isEmpty()) {
            return fallbackLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            long longValue = ((Number) it3.next()).longValue();
            Iterable settingList = appState.getItems();
            ArrayList arrayList4 = new ArrayList();
            for (app.settings3.Settings row : (Iterable<app.settings3.Settings>) settingList) {
                Long parseTime = INSTANCE.parseTime(row.getFirst());
                Object pair = parseTime != null ? TuplesKt.to(row, Long.valueOf(Math.abs(parseTime.longValue() - longValue))) : null;
                if (pair != null) {
                    arrayList4.add(pair);
                }
            }
            // the row closest in time
            Iterator it4 = arrayList4.iterator();
            Object next3;
            if (!it4.hasNext()) {
                next3 = null;
            } else {
                next3 = it4.next();
                if (it4.hasNext()) {
                    long longValue2 = ((Number) ((Pair) next3).getSecond()).longValue();
                    do {
                        Object next4 = it4.next();
                        long longValue3 = ((Number) ((Pair) next4).getSecond()).longValue();
                        if (longValue2 > longValue3) {
                            next3 = next4;
                            longValue2 = longValue3;
                        }
                    } while (it4.hasNext());
                }
            }
            Pair pair2 = (Pair) next3;
            Object nearest = null;
            if (pair2 != null && ((Number) pair2.getSecond()).longValue() <= 5400000L) {
                nearest = (app.settings3.Settings) pair2.getFirst();
            }
            if (nearest != null) {
                arrayList3.add(nearest);
            }
        }
        if (!arrayList3.isEmpty()) {
            Collection arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
            for (app.settings3.Settings row : (ArrayList<app.settings3.Settings>) arrayList3) {
                arrayList5.add(Integer.valueOf(INSTANCE.levelOf(row)));
            }
            Integer lastLevel = (Integer) CollectionsKt.lastOrNull(arrayList5);
            int i = lastLevel != null ? lastLevel.intValue() : 0;
            if (i == 2) {
                return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2, false, 8, null);
            }
            if (i == 3) {
                return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3, false, 8, null);
            }
            if (i == 4) {
                return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 4, false, 8, null);
            }
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1, false, 8, null);
        }
        return fallbackLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private final int levelOf(app.settings3.Settings settings) {
        Integer intOrNullSafe = StringsKt.toIntOrNull(settings.getTwelfth());
        if (intOrNullSafe != null) {
            int intValue = intOrNullSafe.intValue();
            Double doubleOrNullSafe = StringsKt.toDoubleOrNull(settings.getEleventh());
            if (doubleOrNullSafe != null) {
                double doubleValue = doubleOrNullSafe.doubleValue();
                Integer parseNumber = parseNumber(settings.getNinth());
                if (parseNumber != null) {
                    int intValue2 = parseNumber.intValue();
                    Double doubleOrNullSafe2 = StringsKt.toDoubleOrNull(settings.getSixth());
                    boolean z = false;
                    if (isSpecialCase(settings.getFourth(), doubleOrNullSafe2) || hasAlertWord(settings.getFourth())) {
                        z = true;
                    }
                    if (!z && intValue < 30 && doubleValue >= 8.0d && intValue2 <= 3) {
                        return 4;
                    }
                    if (!z && intValue <= 60 && doubleValue >= 5.0d && intValue2 <= 4) {
                        return 3;
                    }
                    if (!isSpecialCase(settings.getFourth(), doubleOrNullSafe2) && intValue2 <= 5) {
                        return 2;
                    }
                    return 1;
                }
            }
        }
        return 0;
    }

    private final Integer combineScore(Integer num, Integer num2) {
        if (num != null && num2 != null) {
            int i = 0;
            if (num.intValue() <= 100) {
                i = 5;
            } else if (num.intValue() <= 150) {
                i = 4;
            } else if (num.intValue() <= 200) {
                i = 3;
            } else if (num.intValue() <= 300) {
                i = 1;
            }
            int i2 = 0;
            if (num2.intValue() <= 3) {
                i2 = 5;
            } else if (num2.intValue() == 4) {
                i2 = 4;
            } else if (num2.intValue() == 5) {
                i2 = 2;
            } else if (num2.intValue() == 6) {
                i2 = 1;
            }
            return Integer.valueOf(RangesKt.coerceIn(i + i2, 0, 10));
        }
        return null;
    }

    private final Long parseTime(String str) {
        Object success;
        if (str == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String obj = StringsKt.trim(str).toString();
        if (!(obj == null || StringsKt.isBlank(obj)) && !Intrinsics.areEqual(obj, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            for (String str2 : CollectionsKt.listOf(new String[]{})) {
                try {
                    Result.Companion companion = Result.Companion;
                    DateFormat simpleDateFormat = new SimpleDateFormat(str2, Locale.US);
                    simpleDateFormat.setLenient(false);
                    simpleDateFormat.setTimeZone(TimeZone.getDefault());
                    success = Result.success(simpleDateFormat.parse(obj));
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    success = Result.success(ResultKt.failure(th));
                }
                if (Result.isFailure(success)) {
                    success = null;
                }
                Date date = (Date) success;
                if (date != null) {
                    return Long.valueOf(date.getTime());
                }
            }
        }
        return null;
    }

    private final Long parseDateTime(String str, String str2) {
        if (str == null || StringsKt.isBlank(str) || str2 == null || StringsKt.isBlank(str2) || Intrinsics.areEqual(str, StringDecoder.decode(new byte[]{}, new byte[]{})) || Intrinsics.areEqual(str2, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return null;
        }
        if (!StringsKt.contains(str2, 'T', false)) {
            str2 = str + "" + str2;
        }
        return parseTime(str2);
    }

    private final boolean containsRainWords(List<StringRecord> list) {
        List asList = CollectionsKt.listOf(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})});
        boolean z = false;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<StringRecord> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                StringRecord stringRecord = it.next();
                String str = stringRecord.getFirst() + stringRecord.getSecond() + stringRecord.getFourth();
                boolean z2 = false;
                if (!(asList instanceof Collection) || !asList.isEmpty()) {
                    Iterator it2 = asList.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (StringsKt.contains(str, (CharSequence) it2.next(), false)) {
                            z2 = true;
                            break;
                        }
                    }
                }
                if (z2) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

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

    private final boolean matchesSpecialWord(String str) {
        List asList = CollectionsKt.listOf(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})});
        boolean z = false;
        if (!(asList instanceof Collection) || !asList.isEmpty()) {
            Iterator it = asList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (StringsKt.contains(str, (CharSequence) it.next(), false)) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    private final boolean isSpecialCase(String str, Double d) {
        double d2 = d != null ? d.doubleValue() : 0.0d;
        boolean z = true;
        if (!(d2 > 0.0d)) {
            List asList = CollectionsKt.listOf(new String[]{});
            boolean found = false;
            if (!(asList instanceof Collection) || !asList.isEmpty()) {
                Iterator it = asList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (StringsKt.contains(str, (CharSequence) it.next(), false)) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                z = false;
            }
        }
        return z;
    }

    private final boolean hasAlertWord(String str) {
        List asList = CollectionsKt.listOf(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})});
        boolean z = false;
        if (!(asList instanceof Collection) || !asList.isEmpty()) {
            Iterator it = asList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (StringsKt.contains(str, (CharSequence) it.next(), false)) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    private final MoonPhase moonPhase(Date date) {
        // reference new moon: 2000-01-06 18:14
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        instance.set(2000, 0, 6, 18, 14, 0);
        instance.set(14, 0);
        long timeInMillis = instance.getTimeInMillis();
        // fraction of the synodic month (29.530588853 days) elapsed
        double phase = ((date.getTime() - timeInMillis) / 8.64E07 % 29.530588853 + 29.530588853) % 29.530588853 / 29.530588853;
        double illumination = (1.0 - Math.cos(6.283185307179586 * phase)) / 2.0;
        String name;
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
        return new MoonPhase(name, description, RangesKt.coerceIn(MathCompat.toInt(100.0 * illumination), 0, 100), RangesKt.coerceIn(MathCompat.toInt(illumination * 40), 0, 40), RangesKt.coerceAtLeast(MathCompat.toInt((0.5 - phase + 1.0) % 1.0 * 29.530588853), 0));
    }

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

    private final SettingEntry levelFromTrend(AppState appState, Integer num, Integer num2) {
        boolean z;
        List<app.settings3.Settings> takeLast = CollectionsKt.takeLast(appState.getItems(), 6);
        if (!takeLast.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (app.settings3.Settings settings : takeLast) {
                Integer intOrNullSafe4 = StringsKt.toIntOrNull(settings.getTwelfth());
                if (intOrNullSafe4 != null) {
                    arrayList.add(intOrNullSafe4);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (app.settings3.Settings settings2 : takeLast) {
                Integer parseNumber2 = INSTANCE.parseNumber(settings2.getNinth());
                if (parseNumber2 != null) {
                    arrayList2.add(parseNumber2);
                }
            }
            if (!arrayList.isEmpty() && !arrayList2.isEmpty()) {
                boolean z2 = false;
                if (!takeLast.isEmpty()) {
                    Iterator<app.settings3.Settings> it2 = takeLast.iterator();
                    while (it2.hasNext()) {
                        app.settings3.Settings row = it2.next();
                        Integer intOrNullSafe5 = StringsKt.toIntOrNull(row.getTwelfth());
                        Integer parseNumber3 = INSTANCE.parseNumber(row.getNinth());
                        Double doubleOrNullSafe3 = StringsKt.toDoubleOrNull(row.getEleventh());
                        Integer intOrNullSafe6 = StringsKt.toIntOrNull(row.getFifth());
                        Double doubleOrNullSafe4 = StringsKt.toDoubleOrNull(row.getSixth());
                        if (!INSTANCE.isSpecialCase(row.getFourth(), doubleOrNullSafe4) && !INSTANCE.hasAlertWord(row.getFourth()) && (intOrNullSafe5 == null || intOrNullSafe5.intValue() < 85) && ((parseNumber3 == null || parseNumber3.intValue() < 6) && ((doubleOrNullSafe3 == null || !(doubleOrNullSafe3.doubleValue() < 5.0d)) && (intOrNullSafe6 == null || intOrNullSafe6.intValue() < 50)))) {
                            z = false;
                        } else {
                            z = true;
                        }
                        if (z) {
                            z2 = true;
                            break;
                        }
                    }
                }
                if (z2) {
                    return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1, false, 8, null);
                }
                int intValue = num != null ? num.intValue() : ((Number) CollectionsKt.minOrNull((Iterable<Integer>) arrayList)).intValue();
                int intValue2 = num2 != null ? num2.intValue() : ((Number) CollectionsKt.minOrNull((Iterable<Integer>) arrayList2)).intValue();
                Integer last = (Integer) CollectionsKt.lastOrNull(arrayList);
                int lastValue = last != null ? last.intValue() : intValue;
                Integer secondLast = (Integer) CollectionsKt.getOrNull(arrayList, CollectionsKt.getLastIndex(arrayList) - 1);
                int intValue3 = lastValue - (secondLast != null ? secondLast.intValue() : intValue);
                Integer last2 = (Integer) CollectionsKt.lastOrNull(arrayList);
                int intValue4 = (last2 != null ? last2.intValue() : intValue) - intValue;
                Integer last3 = (Integer) CollectionsKt.lastOrNull(arrayList2);
                int intValue5 = (last3 != null ? last3.intValue() : intValue2) - intValue2;
                if (intValue3 <= 20 && intValue4 <= 15 && intValue5 <= 1) {
                    return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3, false, 8, null);
                }
                return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2, false, 8, null);
            }
        }
        return fallbackLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private final SettingEntry adjustLevel(int i, String str, Integer num, Double d, Double d2, Integer num2, SettingEntry settingEntry) {
        int i2;
        int min;
        if (num == null || d == null || num2 == null || !settingEntry.isEnabled()) {
            return fallbackLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int i3 = 1;
        if (i >= 35) {
            i2 = 4;
        } else if (i >= 20) {
            i2 = 3;
        } else if (i >= 10) {
            i2 = 2;
        } else {
            i2 = 1;
        }
        if (!isSpecialCase(str, d2) && !hasAlertWord(str)) {
            if (num.intValue() < 30 && d.doubleValue() >= 10.0d) {
                i3 = 4;
            } else if (num.intValue() <= 60 && d.doubleValue() >= 8.0d) {
                i3 = 3;
            } else if (num.intValue() <= 80 && d.doubleValue() >= 5.0d) {
                i3 = 2;
            }
        }
        int min2 = Math.min(Math.min(i2, i3), num2.intValue() >= 9 ? 4 : num2.intValue() >= 5 ? 3 : num2.intValue() > 0 ? 2 : 1);
        if (settingEntry.getCount() == 1) {
            min = Math.min(min2, 2);
        } else {
            min = min2;
        }
        if (settingEntry.getCount() == 2) {
            min = Math.min(min, 3);
        }
        if (min != 2) {
            if (min != 3) {
                if (min != 4) {
                    return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1, false, 8, null);
                }
                return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 4, false, 8, null);
            }
            return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3, false, 8, null);
        }
        return new SettingEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2, false, 8, null);
    }

    private final Integer rainScore(Double d) {
        int i;
        if (d != null) {
            double doubleValue = d.doubleValue();
            if (doubleValue >= 10.0d) {
                i = 20;
            } else if (doubleValue >= 5.0d) {
                i = RangesKt.coerceIn(MathCompat.toInt(10 + (doubleValue - 5.0d) / 5.0d * 9), 10, 19);
            } else {
                i = RangesKt.coerceIn(MathCompat.toInt(doubleValue / 5.0d * 9), 0, 9);
            }
            return Integer.valueOf(i);
        }
        return null;
    }

    private final String seasonName(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        int i = instance.get(2);
        if (2 <= i && i < 8) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private final SettingEntry fallbackLevel(String str, String str2) {
        return new SettingEntry(str, str2, 0, false);
    }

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
