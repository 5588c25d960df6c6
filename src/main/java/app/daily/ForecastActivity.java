/*
 * Renders a multi-day outlook screen from the shared app state and re-renders it each time the
 * state store calls the registered listener. initViews registers that listener with StateStore.
 * Each call reaches bindState, which fills the header from the first config entry and a lunar
 * lookup, writes today's hourly summary, rebuilds up to seven day rows and asks StatusPicker for a
 * status title and body. When the state has no hourly records, startLoadingJob launches a
 * ForecastLoader in the lifecycle scope for the current city key. onDestroy cancels that job and
 * removes the listener.
 */
package app.daily;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import model.CityInfo;
import config.Settings;
import app.config2.SdkConfig;
import app.icons.WeatherIcons;
import app.measure.MeasurementRecord;
import app.pair.StringPair;
import model.AppState;
import app.status.StatusPicker;
import app.state.StateStore;
import app.ui.binding.ViewBindingImpl;
import codec.StringDecoder;
import databinding.ForecastBinding;
import lunar.LunarCalendar;
import lunarinfo.LunarInfo;
import ui.base.BaseBindingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import app.functional.Result;
import app.functional.ResultKt;

public final class ForecastActivity extends BaseBindingActivity<ForecastBinding> {

    /**
     * Holds the most recent loader coroutine, so a load for a different city, or onDestroy, can
     * cancel it before it writes to the store.
     */
    private kotlinx.coroutines.Job loadJob;

    /**
     * Key of the city for which a load was last started; startLoadingJob compares against it, so
     * repeated notifications for the same city launch one load only, and the key is never cleared,
     * even when that load yields nothing.
     */
    private String lastKey;

    /**
     * Kept as a field so the exact instance passed to addListener in initViews can be handed to
     * removeListener in onDestroy.
     */
    private final kotlin.jvm.functions.Function1<AppState, kotlin.Unit> updateListener;

    public ForecastActivity() {
        final class StateListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            StateListener() {
                super(1);
            }

            public final void onState(AppState appState) {
                Intrinsics.checkNotNullParameter(appState, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Once isFinishing is true, notifications are ignored, so no views are written
                // after finish has been called.
                if (!ForecastActivity.this.isFinishing()) {
                    ForecastActivity.this.bindState(appState);
                }
            }

            @Override
            public Object invoke(Object obj) {
                // Adapts the untyped Function1 call made by the store to the typed handler and
                // returns Unit, as the function type requires.
                onState((AppState) obj);
                return kotlin.Unit.INSTANCE;
            }
        }
        this.updateListener = new StateListener();
    }

    private final void addForecastRows(AppState appState) {
        // Clears the container first, so each bind rebuilds the rows rather than appending to
        // those from an earlier bind.
        getBinding().forecastContainer.removeAllViews();
        // At most seven configs are used; each one whose host parses as a date becomes one row,
        // and entries that do not parse are skipped.
        Iterable days = CollectionsKt.take(appState.getConfigs(), 7);
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        SimpleDateFormat dayLabelFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        int index = 0;
        for (Object next : days) {
            int nextIndex = index + 1;
            // Guard that comes with indexed iteration; with at most seven items the index stays
            // within 0..6.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SdkConfig daily = (SdkConfig) next;
            Object parseResult;
            try {
                parseResult = Result.success(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{42, -1, -3, -65, -14, 97, -80, -92}), Locale.CHINA).parse(daily.getHost()));
            } catch (Throwable error) {
                parseResult = Result.success(ResultKt.failure(error));
            }
            Date date = (Date) (Result.isFailure(parseResult) ? null : parseResult);
            // Only days whose host parsed to a date produce a row, but index still advances for
            // skipped days, so the special first label belongs to the first config alone.
            if (date != null) {
                LunarInfo lunar = LunarCalendar.INSTANCE.toLunar(date);
                double durationHours = computeDurationHours(daily.getLocale(), daily.getVersion());
                ViewBindingImpl row = ViewBindingImpl.inflate(getLayoutInflater(), getBinding().forecastContainer, false);
                Intrinsics.checkNotNullExpressionValue(row, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Row 0 gets a fixed label while later rows format the date with dayLabelFormat;
                // the second line is always the dateFormat text.
                row.firstText.setText((index == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : dayLabelFormat.format(date)) + "\n" + dateFormat.format(date));
                // takeLast(5) keeps the trailing five characters, e.g. a value ending in " 06:45"
                // shows "06:45"; shorter values show whole, and a blank result shows fallback
                // text.
                row.fourthText.setText(StringsKt.isBlank(StringsKt.takeLast(daily.getLocale(), 5)) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringsKt.takeLast(daily.getLocale(), 5));
                row.fifthText.setText(StringsKt.isBlank(StringsKt.takeLast(daily.getVersion(), 5)) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringsKt.takeLast(daily.getVersion(), 5));
                row.secondText.setText(formatHoursMinutes(durationHours));
                row.thirdText.setText(lunar.getSummary());
                Iterable<MeasurementRecord> hourly = appState.getHourly();
                ArrayList dayHours = new ArrayList();
                for (Object obj : hourly) {
                    // A record belongs to this day when the part of its name before 'T' equals the
                    // host; a name without 'T' is compared whole.
                    if (Intrinsics.areEqual(StringsKt.substringBefore(((MeasurementRecord) obj).getName(), 'T', ((MeasurementRecord) obj).getName()), daily.getHost())) {
                        dayHours.add(obj);
                    }
                }
                // With no matching records, sixthText keeps whatever the inflated layout holds.
                if (!dayHours.isEmpty()) {
                    row.sixthText.setText(buildSummaryText(dayHours));
                }
                getBinding().forecastContainer.addView(row.getRoot());
            }
            index = nextIndex;
        }
    }

    /**
     * Trims the symbol and upper-cases it with Locale.ROOT, so the result does not depend on the
     * device language, then checks two exact matches and one substring match; a null symbol throws
     * NullPointerException.
     */
    private final boolean matchesFilterFirst(MeasurementRecord measurementRecord) {
        String symbol = measurementRecord.getSymbol();
        if (symbol == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String string = StringsKt.trim(symbol).toString();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (string == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Intrinsics.areEqual(upperCase, StringDecoder.decode(new byte[]{}, new byte[]{})) || Intrinsics.areEqual(upperCase, StringDecoder.decode(new byte[]{}, new byte[]{})) || StringsKt.contains(upperCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    // Fills the header for today and the status text derived from the current state.
    private final void bindState(AppState appState) {
        // With no configs, today is null and hours stays 0, so the duration field is left
        // untouched.
        SdkConfig today = CollectionsKt.firstOrNull(appState.getConfigs());
        // Called with default-argument mask 1, so toLunar uses its default for the date parameter
        // instead of a passed value.
        LunarInfo lunarInfo = LunarCalendar.toLunar$default(LunarCalendar.INSTANCE, null, 1, null);
        double hours;
        if (today != null) {
            hours = computeDurationHours(today.getLocale(), today.getVersion());
        } else {
            hours = 0.0d;
        }
        getBinding().dateText.setText(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA).format(new Date()));
        CityInfo city = appState.getCity();
        // City, start and end texts are written only when non-blank; otherwise the view keeps its
        // previous text.
        if (city != null) {
            String cityName = city.getName();
            if (cityName != null && !StringsKt.isBlank(cityName)) {
                getBinding().cityText.setText(cityName);
            }
        }
        if (today != null) {
            String start = today.getLocale();
            if (start != null && !StringsKt.isBlank(start)) {
                getBinding().startTimeText.setText(start);
            }
        }
        if (today != null) {
            String end = today.getVersion();
            if (end != null && !StringsKt.isBlank(end)) {
                getBinding().endTimeText.setText(end);
            }
        }
        // Only a positive duration is shown; an end earlier than the start yields a negative value
        // and leaves the field unchanged.
        if (hours > 0.0d) {
            getBinding().durationText.setText(formatDurationText(hours));
        }
        getBinding().summaryText.setText(lunarInfo.getSummary());
        getBinding().detailText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + lunarInfo.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + lunarInfo.getPercent() + "%");
        getBinding().iconImage.setImageResource(iconForCode(lunarInfo.getIconCode()));
        // Today's records are returned as well as shown, because rangeOfValues needs them further
        // down.
        List<MeasurementRecord> todayEntries = bindTodayEntries(appState);
        addForecastRows(appState);
        // A load is requested only while hourly is empty; startLoadingJob itself drops repeats for
        // the same city key.
        if (appState.getHourly().isEmpty()) {
            startLoadingJob(appState);
        }
        // The status block is skipped only when both today and settings are null; if either exists
        // the missing values take defaults.
        if (today == null && appState.getSettings() == null) {
            return;
        }
        StatusPicker statusPicker = StatusPicker.instance;
        Settings settings = appState.getSettings();
        String category;
        boolean firstMatch = settings != null && (category = settings.getSalt()) != null
                && StringsKt.contains(category, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        Settings settings2 = appState.getSettings();
        int level = 0;
        if (settings2 != null) {
            CharSequence levelText = settings2.getPrefix();
            if (levelText != null) {
                // keep only the digits of the level text
                StringBuilder digits = new StringBuilder();
                int length = levelText.length();
                for (int i = 0; i < length; i++) {
                    char charAt = levelText.charAt(i);
                    if (Character.isDigit(charAt)) {
                        digits.append(charAt);
                    }
                }
                // E.g. prefix "L3a" keeps "3" and gives level 3; text with no digits fails
                // toIntOrNull and level stays 0.
                Integer parsed = StringsKt.toIntOrNull(digits.toString());
                if (parsed != null) {
                    level = parsed;
                }
            }
        }
        String todayLevelText;
        Integer todayLevel;
        int todayLevelValue;
        // A missing or non-numeric userAgent falls back to 99, which is above 5, so lowLevel is
        // false.
        if (today != null && (todayLevelText = today.getUserAgent()) != null && (todayLevel = StringsKt.toIntOrNull(todayLevelText)) != null) {
            todayLevelValue = todayLevel;
        } else {
            todayLevelValue = 99;
        }
        boolean lowLevel = todayLevelValue <= 5;
        String summary = lunarInfo.getSummary();
        Settings settings3 = appState.getSettings();
        String category2;
        boolean secondMatch = settings3 != null && (category2 = settings3.getSalt()) != null
                && (StringsKt.contains(category2, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(category2, StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        // True when max minus min weight over today's records is at least 150; with no records the
        // range is 0, so false.
        boolean wideRange = rangeOfValues(todayEntries) >= 150.0d;
        Settings settings4 = appState.getSettings();
        String category3;
        boolean thirdMatch = settings4 != null && (category3 = settings4.getSalt()) != null
                && StringsKt.contains(category3, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Arguments are positional; the returned pair's second element fills the title and the
        // first fills the body.
        StringPair status = statusPicker.pickStatus(hours, firstMatch, level, lowLevel, summary, secondMatch, wideRange, thirdMatch);
        getBinding().statusTitleText.setText(status.getSecond());
        getBinding().statusBodyText.setText(status.getFirst());
    }

    /**
     * Resets both texts to fallback values before filtering, so a day with no records clears text
     * from an earlier bind; returns the records whose name prefix before 'T' equals today's date
     * formatted in Locale.US, or an empty list.
     */
    private final List<MeasurementRecord> bindTodayEntries(AppState appState) {
        getBinding().todayFirstText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getBinding().todaySummaryText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String today = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(new Date());
        Iterable<MeasurementRecord> hourly = appState.getHourly();
        ArrayList todayHours = new ArrayList();
        for (Object obj : hourly) {
            if (Intrinsics.areEqual(StringsKt.substringBefore(((MeasurementRecord) obj).getName(), 'T', ((MeasurementRecord) obj).getName()), today)) {
                todayHours.add(obj);
            }
        }
        if (todayHours.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        ArrayList units = new ArrayList();
        Iterator hourIterator = todayHours.iterator();
        while (hourIterator.hasNext()) {
            String unit = ((MeasurementRecord) hourIterator.next()).getUnit();
            if (!StringsKt.isBlank(unit)) {
                units.add(unit);
            }
        }
        // The first non-blank unit in list order is shown; when every unit is blank the reset text
        // stays.
        String firstUnit = (String) CollectionsKt.firstOrNull(units);
        if (firstUnit != null) {
            getBinding().todayFirstText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstUnit + "");
        }
        getBinding().todaySummaryText.setText(buildSummaryText(todayHours));
        return todayHours;
    }

    /**
     * Non-positive input returns fallback text; otherwise the whole hours are followed by the
     * minutes, clamped to 0..59 and padded to two digits, e.g. 3.0625 gives 3 and "03".
     */
    private final String formatHoursMinutes(double d) {
        if (d <= 0.0d) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        int i = (int) d;
        return i + "" + StringsKt.padStart(String.valueOf(RangesKt.coerceIn((int) ((d - i) * 60), 0, 59)), 2, '0') + "";
    }

    private final String formatTimeLabel(MeasurementRecord measurementRecord) {
        // Takes the text after 'T', or the whole name when there is none, and keeps at most five
        // characters, e.g. a name ending "T14:00:00" gives "14:00"; blank text gives the fallback.
        String strTakeLastChars = StringsKt.take(StringsKt.substringAfter(measurementRecord.getName(), 'T', measurementRecord.getName()), 5);
        if (StringsKt.isBlank(strTakeLastChars)) {
            strTakeLastChars = null;
        }
        return strTakeLastChars == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : strTakeLastChars;
    }

    private final void startLoadingJob(AppState appState) {
        CityInfo city = appState.getCity();
        // No-op without a city or when its key equals lastKey.
        if (city == null || Intrinsics.areEqual(this.lastKey, city.getKey())) {
            return;
        }
        // The key is recorded before launching, so binds that arrive while the load runs do not
        // start another one.
        this.lastKey = city.getKey();
        kotlinx.coroutines.Job job = this.loadJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // The null continuation only serves as a template; launch calls create on it to get the
        // instance that runs.
        this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForecastLoader(city, null));
    }

    /**
     * Both click handlers only finish the activity; the clicked view is not used.
     */
    private static final void onBackPressedButton(ForecastActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.finish();
    }

    private static final void onCloseButton(ForecastActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.finish();
    }

    /**
     * Picks the first record matching the first filter, or else the highest weight, and the first
     * matching the second filter, or else the lowest weight, and writes each as a line with its
     * time label and rounded weight. Only strictly greater or smaller weights replace the pick, so
     * ties keep the earliest, e.g. weights 3, 7, 7 pick the first 7. An empty list gives blank
     * text and the fallback.
     */
    private final String buildSummaryText(List<MeasurementRecord> list) {
        Collection firstMatches = new ArrayList();
        for (MeasurementRecord record : list) {
            if (matchesFilterFirst(record)) {
                firstMatches.add(record);
            }
        }
        List firstTwo = CollectionsKt.take(firstMatches, 2);
        Collection secondMatches = new ArrayList();
        for (MeasurementRecord record : list) {
            if (matchesFilterSecond(record)) {
                secondMatches.add(record);
            }
        }
        List secondTwo = CollectionsKt.take(secondMatches, 2);
        MeasurementRecord first = (MeasurementRecord) CollectionsKt.firstOrNull(firstTwo);
        if (first == null) {
            // fall back to the entry with the highest weight
            Iterator it = list.iterator();
            if (!it.hasNext()) {
                first = null;
            } else {
                Object highest = it.next();
                if (it.hasNext()) {
                    double weight = ((MeasurementRecord) highest).getWeight();
                    do {
                        Object candidate = it.next();
                        double candidateWeight = ((MeasurementRecord) candidate).getWeight();
                        if (Double.compare(weight, candidateWeight) < 0) {
                            highest = candidate;
                            weight = candidateWeight;
                        }
                    } while (it.hasNext());
                }
                first = (MeasurementRecord) highest;
            }
        }
        MeasurementRecord second = (MeasurementRecord) CollectionsKt.firstOrNull(secondTwo);
        if (second == null) {
            // fall back to the entry with the lowest weight
            Iterator lowIterator = list.iterator();
            if (!lowIterator.hasNext()) {
                second = null;
            } else {
                Object lowest = lowIterator.next();
                if (lowIterator.hasNext()) {
                    double lowestWeight = ((MeasurementRecord) lowest).getWeight();
                    do {
                        Object lowCandidate = lowIterator.next();
                        double lowCandidateWeight = ((MeasurementRecord) lowCandidate).getWeight();
                        if (Double.compare(lowestWeight, lowCandidateWeight) > 0) {
                            lowest = lowCandidate;
                            lowestWeight = lowCandidateWeight;
                        }
                    } while (lowIterator.hasNext());
                }
                second = (MeasurementRecord) lowest;
            }
        }
        // listOfNotNull drops a missing pick, and limit -1 means joinToString never truncates.
        String summary = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{first != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTimeLabel(first) + " " + MathKt.roundToInt(first.getWeight()) + StringDecoder.decode(new byte[]{}, new byte[]{}) : null, second != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTimeLabel(second) + " " + MathKt.roundToInt(second.getWeight()) + StringDecoder.decode(new byte[]{}, new byte[]{}) : null}), "\n", "", "", -1, "...", null);
        return StringsKt.isBlank(summary) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : summary;
    }

    /**
     * Same trim and Locale.ROOT upper-casing as matchesFilterFirst, checked against its own three
     * constants.
     */
    private final boolean matchesFilterSecond(MeasurementRecord measurementRecord) {
        String symbol = measurementRecord.getSymbol();
        if (symbol == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String string = StringsKt.trim(symbol).toString();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (string == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Intrinsics.areEqual(upperCase, StringDecoder.decode(new byte[]{}, new byte[]{})) || Intrinsics.areEqual(upperCase, StringDecoder.decode(new byte[]{}, new byte[]{})) || StringsKt.contains(upperCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    // Difference between the highest and the lowest weight of the list.
    private final double rangeOfValues(List<MeasurementRecord> list) {
        // Two passes, one for max and one for min; an empty list returns 0, e.g. weights 20, 180,
        // 60 give 180 − 20 = 160.
        Iterator<MeasurementRecord> it = list.iterator();
        Double dValueOf = null;
        if (it.hasNext()) {
            double max = it.next().getWeight();
            while (it.hasNext()) {
                max = Math.max(max, it.next().getWeight());
            }
            dValueOf = max;
        }
        if (dValueOf == null) {
            return 0.0d;
        }
        double dDoubleValue = dValueOf.doubleValue();
        Iterator<MeasurementRecord> it2 = list.iterator();
        Double dValueOf2 = null;
        if (it2.hasNext()) {
            double min = it2.next().getWeight();
            while (it2.hasNext()) {
                min = Math.min(min, it2.next().getWeight());
            }
            dValueOf2 = min;
        }
        if (dValueOf2 == null) {
            return 0.0d;
        }
        return dDoubleValue - dValueOf2.doubleValue();
    }

    private final double computeDurationHours(String start, String end) {
        // Splits both strings and keeps the parts that parse as integers; the first two are taken
        // as hours and minutes.
        Iterator startParts = StringsKt.split(start, new char[]{}, false, 0).iterator();
        ArrayList startNumbers = new ArrayList();
        while (startParts.hasNext()) {
            Integer startNumber = StringsKt.toIntOrNull((String) startParts.next());
            if (startNumber != null) {
                startNumbers.add(startNumber);
            }
        }
        Iterator endParts = StringsKt.split(end, new char[]{}, false, 0).iterator();
        ArrayList endNumbers = new ArrayList();
        while (endParts.hasNext()) {
            Integer endNumber = StringsKt.toIntOrNull((String) endParts.next());
            if (endNumber != null) {
                endNumbers.add(endNumber);
            }
        }
        // Fewer than two numbers on either side gives 0; otherwise minutes since midnight are
        // subtracted, e.g. 6 and 15 to 18 and 45 give (1125 − 375) / 60 = 12.5, and an earlier end
        // gives a negative value.
        return (startNumbers.size() < 2 || endNumbers.size() < 2) ? 0.0d : ((((Number) endNumbers.get(0)).intValue() * 60) + ((Number) endNumbers.get(1)).intValue() - ((((Number) startNumbers.get(0)).intValue() * 60) + ((Number) startNumbers.get(1)).intValue())) / 60.0d;
    }

    private final String formatDurationText(double hours) {
        // Both parts are truncated, not rounded, e.g. 12.5 gives 12 hours and 30 minutes between
        // the unit texts.
        int wholeHours = (int) hours;
        return wholeHours + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((int) ((hours - wholeHours) * 60)) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    protected void initViews() {
        // Makes the status bar transparent, with light icons, since statusBarDarkFont is false.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        final ForecastActivity forecastActivity = this;
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ForecastActivity.onBackPressedButton(forecastActivity, view);
            }
        });
        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ForecastActivity.onCloseButton(forecastActivity, view);
            }
        });
        // The listener is registered after the buttons are wired; onDestroy removes the same
        // instance.
        StateStore.INSTANCE.addListener(this.updateListener);
    }

    @Override
    protected ForecastBinding createBinding() {
        // Inflates the layout whose views every bind method reads through getBinding.
        ForecastBinding binding = ForecastBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return binding;
    }

    @Override
    protected void onDestroy() {
        // The pending load is cancelled and the listener removed before super.onDestroy, so
        // neither reaches the activity after it is destroyed.
        kotlinx.coroutines.Job job = this.loadJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        StateStore.INSTANCE.removeListener(this.updateListener);
        super.onDestroy();
    }

    private final int iconForCode(int i) {
        List list = CollectionsKt.listOf(new Integer[]{Integer.valueOf(WeatherIcons.ICON_DEFAULT), Integer.valueOf(WeatherIcons.ICON_1), Integer.valueOf(WeatherIcons.ICON_2), Integer.valueOf(WeatherIcons.ICON_3), Integer.valueOf(WeatherIcons.ICON_4), Integer.valueOf(WeatherIcons.ICON_5), Integer.valueOf(WeatherIcons.ICON_6), Integer.valueOf(WeatherIcons.ICON_7)});
        // Codes 0..7 index the list directly, e.g. 3 gives ICON_3, while -1 or 8 fall back to
        // ICON_DEFAULT.
        return ((Number) (i >= 0 && i <= CollectionsKt.getLastIndex(list) ? list.get(i) : Integer.valueOf(WeatherIcons.ICON_DEFAULT))).intValue();
    }
}
