/*
 * Shows the selected city's current weather, today's measurement highlights and a seven-day chart,
 * redrawing whenever the shared StateStore changes. initViews registers a state listener that
 * redraws the views and calls refreshData when no hourly records exist and nothing is loading;
 * onDestroyView cancels the running job and removes that listener. refreshData sets the loading
 * flag and launches RefreshCoroutine on the view lifecycle scope. The coroutine clears the flag
 * and either stores the fetched records or redraws. updateViews is the one drawing path: it picks
 * low, high and nearest records from today's entries, asks WeatherAnalyzer for a summary, then
 * fills the labels, week dates and chart.
 */
package app.weather2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import config.Settings;
import app.measure.MeasurementRecord;
import app.pinned.picker.PinnedAppsActivity;
import app.state.StateStore;
import app.util.WeatherAnalyzer;
import kotlin.jvm.functions.Function1;
import group.GroupSet;
import codec.StringDecoder;
import databinding.WeatherBinding;
import model.AppState;
import loading.LoadState;
import kotlinx.coroutines.Job;
import model.CityInfo;
import kotlin.Unit;
import weather.CurrentWeather;
import ui.fragment.BaseBindingFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.functional.Result;
import app.functional.ResultKt;

public final class WeatherFragment extends BaseBindingFragment<WeatherBinding> {
    /**
     * The fetch currently in flight, kept so a new refresh or view destruction can cancel it.
     */
    private Job refreshJob;
    /**
     * Id of the city the last refresh was started for; refreshData compares it with the selected
     * id to skip repeat fetches, and onDestroyView nulls it to force a fetch next time.
     */
    private String cityKey;
    /**
     * True from the start of a refresh until RefreshCoroutine finishes; while set, updateViews
     * treats today's record list as empty.
     */
    private boolean loading;
    private final Function1<AppState, Unit> stateListener;

    public WeatherFragment() {
        // Called by StateStore with each new state; registered in initViews and removed in
        // onDestroyView.
        final class StateListener extends kotlin.jvm.internal.Lambda implements Function1 {
            StateListener() {
                super(1);
            }

            public final void invoke(AppState appState) {
                // The store can notify when no view exists, so drawing is skipped without a
                // binding.
                if (WeatherFragment.accessBinding(WeatherFragment.this) != null) {
                    WeatherFragment.accessUpdateViews(WeatherFragment.this, appState);
                }
                // A settled state with no hourly records triggers a fetch; once records arrive the
                // list is non-empty and this stops firing.
                if (appState.getLoadState() != LoadState.LOADING && appState.getHourly().isEmpty()) {
                    WeatherFragment.accessRefreshData(WeatherFragment.this);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((AppState) o);
                return Unit.INSTANCE;
            }
        }
        stateListener = new StateListener();
    }

    /**
     * Static bridges that let the state listener and RefreshCoroutine reach private members of the
     * fragment.
     */
    public static final WeatherBinding accessBinding(WeatherFragment weatherFragment) {
        return weatherFragment.getBinding();
    }

    public static final void accessUpdateViews(WeatherFragment weatherFragment, AppState appState) {
        weatherFragment.updateViews(appState);
    }

    public static final void accessRefreshData(WeatherFragment weatherFragment) {
        weatherFragment.refreshData();
    }

    public static final void accessSetLoading(WeatherFragment weatherFragment, boolean loading) {
        weatherFragment.loading = loading;
    }

    /**
     * Fills the detail labels from the analyzer result, or with fallback text when there is none.
     */
    private final void bindWeatherDetails(WeatherBinding weatherBinding, AppState appState, CurrentWeather currentWeather) {
        if (currentWeather == null) {
            weatherBinding.temperatureText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            weatherBinding.feelsLikeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            weatherBinding.conditionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            weatherBinding.humidityText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            weatherBinding.windText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            weatherBinding.pressureText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            weatherBinding.uvText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView textView = weatherBinding.levelText;
            StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            GroupSet group = appState.getGroup();
            String str;
            // The amount is formatted only when both a group and its current amount exist;
            // otherwise fallback text is used.
            if (group != null) {
                Number value = group.getCurrentAmount();
                if (value != null) {
                    double doubleValue = value.doubleValue();
                    str = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1));
                    if (str == null) {
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            StringBuilder append2 = append.append(str).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Settings settings = appState.getSettings();
            String prefix = settings != null ? settings.getPrefix() : null;
            if (prefix == null) {
                prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // The level line is built as fixed text, then the amount, more fixed text, the
            // settings prefix (or fallback) and a fixed trailing character.
            textView.setText(append2.append(prefix).append('\u7ea7').toString());
            TextView textView2 = weatherBinding.subtitleText;
            Settings settings2 = appState.getSettings();
            String salt = settings2 != null ? settings2.getSalt() : null;
            if (salt == null) {
                salt = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            textView2.setText(salt);
            weatherBinding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            weatherBinding.rainText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            weatherBinding.rangeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            weatherBinding.dateRangeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            weatherBinding.temperatureRangeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            weatherBinding.trendText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        weatherBinding.temperatureText.setText(String.valueOf(currentWeather.getTemperature()));
        weatherBinding.feelsLikeText.setText(String.valueOf(currentWeather.getFeelsLike()));
        weatherBinding.conditionText.setText(currentWeather.getCondition());
        weatherBinding.humidityText.setText(currentWeather.getHumidity());
        weatherBinding.windText.setText(currentWeather.getWind());
        weatherBinding.pressureText.setText(currentWeather.getPressure());
        weatherBinding.uvText.setText(currentWeather.getUv());
        weatherBinding.levelText.setText(currentWeather.getLevel());
        weatherBinding.subtitleText.setText(currentWeather.getSubtitle());
        weatherBinding.titleText.setText(currentWeather.getTitle());
        weatherBinding.rainText.setText(currentWeather.getRain());
        // Low and high are joined with no separator between them.
        weatherBinding.rangeText.setText(currentWeather.getRangeLow() + "" + currentWeather.getRangeHigh());
        weatherBinding.dateRangeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentWeather.getCondition() + "" + currentWeather.getTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentWeather.getWind());
        weatherBinding.temperatureRangeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentWeather.getHumidity() + "" + currentWeather.getFeelsLike() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentWeather.getPressure());
        weatherBinding.tempIcon.setContentDescription(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentWeather.getTemperature() + "");
        weatherBinding.humidityIcon.setContentDescription(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentWeather.getFeelsLike() + "");
    }

    /**
     * Sets the trend label from the analyzer's trend code and writes relative day labels for the
     * coming week.
     */
    private final void bindWeekDates(WeatherBinding weatherBinding, CurrentWeather currentWeather) {
        TextView textView = weatherBinding.trendText;
        String trendCode = currentWeather != null ? currentWeather.getTrendCode() : null;
        String trendText;
        resolved:
        {
            if (trendCode != null) {
                // A string switch: the hash narrows the candidates and equals confirms the match.
                // A null or unmatched code falls through to the default text.
                int hashCode = trendCode.hashCode();
                if (hashCode != 1019698750) {
                    if (hashCode != 1019707663) {
                        if (hashCode == 1019887178 && trendCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            trendText = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break resolved;
                        }
                    } else if (trendCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trendText = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break resolved;
                    }
                } else if (trendCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trendText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break resolved;
                }
            }
            trendText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        textView.setText(trendText);
        // Seven labels, so the dates cover today plus the next six days.
        TextView[] dayLabels = {weatherBinding.dayLabel1, weatherBinding.dayLabel2, weatherBinding.dayLabel3, weatherBinding.dayLabel4, weatherBinding.dayLabel5, weatherBinding.dayLabel6, weatherBinding.dayLabel7};
        // One formatter is shared by all labels; only the calendar is rebuilt per label.
        DateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int index = 0;
        for (Object item : CollectionsKt.listOf(dayLabels)) {
            int nextIndex = index + 1;
            TextView dayLabel = (TextView) item;
            String text;
            // The first label gets fixed text instead of a date.
            if (index == 0) {
                text = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // The label at index shows the date that many days from today
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // For example, at index 3 the calendar moves three days past now in the configured
                // zone before it is formatted.
                calendar.add(Calendar.DAY_OF_YEAR, index);
                text = dateFormat.format(calendar.getTime());
            }
            dayLabel.setText(text);
            index = nextIndex;
        }
    }

    /**
     * Takes the text after the first 'T', or the whole name if there is none, and keeps at most
     * five characters of it. A blank result is replaced by fallback text.
     */
    private final String formatTime(MeasurementRecord measurementRecord) {
        String take = StringsKt.take(StringsKt.substringAfter(measurementRecord.getName(), 'T', measurementRecord.getName()), 5);
        return StringsKt.isBlank(take) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : take;
    }

    /**
     * The weight is scaled by normalizeValue before formatting.
     */
    private final String formatPercent(double d) {
        return String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}),
                Arrays.copyOf(new Object[]{Double.valueOf(normalizeValue(d))}, 1));
    }

    /**
     * Click handler for the detail button; it opens PinnedAppsActivity, where the selected city is
     * chosen.
     */
    private static final void openCityPicker(WeatherFragment weatherFragment, View view) {
        weatherFragment.startActivity(new Intent(weatherFragment.requireContext(), PinnedAppsActivity.class));
    }

    /**
     * The symbol matches if it equals the marker or starts with it (both ignoring case), or
     * contains it (case-sensitive).
     */
    private final boolean isFirstCategory(MeasurementRecord measurementRecord) {
        return StringsKt.equals(measurementRecord.getSymbol(), StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                || StringsKt.startsWith(measurementRecord.getSymbol(), StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                || StringsKt.contains(measurementRecord.getSymbol(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * The first and second tests are independent, so a record can satisfy both; this one holds
     * only when it satisfies neither.
     */
    private final boolean isOtherCategory(MeasurementRecord measurementRecord) {
        return !isFirstCategory(measurementRecord) && !isSecondCategory(measurementRecord);
    }

    private final boolean isSecondCategory(MeasurementRecord measurementRecord) {
        return StringsKt.equals(measurementRecord.getSymbol(), StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                || StringsKt.startsWith(measurementRecord.getSymbol(), StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                || StringsKt.contains(measurementRecord.getSymbol(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Values above 20 in magnitude are taken as scaled by 100: 45.0 becomes 0.45 and -30.0 becomes
     * -0.3, while 12.0 stays 12.0.
     */
    private final double normalizeValue(double d) {
        return Math.abs(d) > 20.0d ? d / 100.0d : d;
    }

    /**
     * Tries each pattern in turn with strict parsing and returns the first parsed epoch time, or
     * null if none parses.
     */
    private final Long parseTimestamp(String text) {
        for (Object pattern : CollectionsKt.listOf(new String[]{})) {
            Object result;
            try {
                DateFormat format = new SimpleDateFormat((String) pattern, Locale.US);
                format.setLenient(false);
                format.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
                Date date = format.parse(text);
                result = Result.success(date != null ? Long.valueOf(date.getTime()) : null);
            } catch (Throwable error) {
                result = Result.success(ResultKt.failure(error));
            }
            // A parse failure or null date yields null here, so the loop moves on to the next
            // pattern.
            Object value = Result.isFailure(result) ? null : result;
            if (value != null) {
                return (Long) value;
            }
        }
        return null;
    }

    private final void updateViews(AppState appState) {
        // Does nothing once the view is gone, because every step below writes to the binding.
        WeatherBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        Context context = requireContext();
        String selectedTitle = PinnedAppsActivity.Companion.getSelectedTitle(context);
        // Shows the part of the selected title before the marker (the whole title if the marker is
        // absent), followed by a suffix.
        binding.cityText.setText(StringsKt.substringBefore(selectedTitle, StringDecoder.decode(new byte[]{}, new byte[]{}), selectedTitle) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        String currentDateKey = currentDateKey();
        Collection<MeasurementRecord> collection;
        // During a refresh the record list is forced empty, so the highlights show placeholders
        // rather than the previous city's values.
        if (this.loading) {
            collection = CollectionsKt.emptyList();
        } else {
            collection = new ArrayList<>();
            for (MeasurementRecord measurementRecord : appState.getHourly()) {
                // Keeps only records whose name, up to the first 'T', equals today's date key.
                if (Intrinsics.areEqual(StringsKt.substringBefore(measurementRecord.getName(), 'T', measurementRecord.getName()), currentDateKey)) {
                    collection.add(measurementRecord);
                }
            }
        }
        // Sorting by name fixes the iteration order, so ties in the searches below resolve to the
        // earliest name.
        List<MeasurementRecord> list = CollectionsKt.sortedWith(collection, new DateComparator<MeasurementRecord>());

        // Lowest weight, preferring second-category records
        List<MeasurementRecord> secondList = new ArrayList<>();
        for (MeasurementRecord measurementRecord : list) {
            if (isSecondCategory(measurementRecord)) {
                secondList.add(measurementRecord);
            }
        }
        Iterator<MeasurementRecord> it = secondList.iterator();
        MeasurementRecord lowRecord;
        if (!it.hasNext()) {
            lowRecord = null;
        } else {
            lowRecord = it.next();
            if (it.hasNext()) {
                double lowWeight = lowRecord.getWeight();
                while (it.hasNext()) {
                    MeasurementRecord next = it.next();
                    double weight = next.getWeight();
                    // The replacement happens only on a strictly smaller weight: for weights 3, 1,
                    // 1 the first record with weight 1 is kept.
                    if (Double.compare(lowWeight, weight) > 0) {
                        lowRecord = next;
                        lowWeight = weight;
                    }
                }
            }
        }
        // With no second-category record, the minimum is taken over all of today's records; an
        // empty list leaves it null.
        if (lowRecord == null) {
            Iterator<MeasurementRecord> it2 = list.iterator();
            if (it2.hasNext()) {
                lowRecord = it2.next();
                if (it2.hasNext()) {
                    double lowWeight = lowRecord.getWeight();
                    while (it2.hasNext()) {
                        MeasurementRecord next = it2.next();
                        double weight = next.getWeight();
                        if (Double.compare(lowWeight, weight) > 0) {
                            lowRecord = next;
                            lowWeight = weight;
                        }
                    }
                }
            }
        }

        // Highest weight, preferring first-category records
        List<MeasurementRecord> firstList = new ArrayList<>();
        for (MeasurementRecord measurementRecord : list) {
            if (isFirstCategory(measurementRecord)) {
                firstList.add(measurementRecord);
            }
        }
        Iterator<MeasurementRecord> it3 = firstList.iterator();
        MeasurementRecord highRecord;
        if (!it3.hasNext()) {
            highRecord = null;
        } else {
            highRecord = it3.next();
            if (it3.hasNext()) {
                double highWeight = highRecord.getWeight();
                while (it3.hasNext()) {
                    MeasurementRecord next = it3.next();
                    double weight = next.getWeight();
                    // A strictly larger weight replaces the current pick, so among equal maxima
                    // the earliest name wins.
                    if (Double.compare(highWeight, weight) < 0) {
                        highRecord = next;
                        highWeight = weight;
                    }
                }
            }
        }
        // With no first-category record, the maximum is taken over all of today's records.
        if (highRecord == null) {
            Iterator<MeasurementRecord> it4 = list.iterator();
            if (it4.hasNext()) {
                highRecord = it4.next();
                if (it4.hasNext()) {
                    double highWeight = highRecord.getWeight();
                    while (it4.hasNext()) {
                        MeasurementRecord next = it4.next();
                        double weight = next.getWeight();
                        if (Double.compare(highWeight, weight) < 0) {
                            highRecord = next;
                            highWeight = weight;
                        }
                    }
                }
            }
        }

        // Record closest to now, preferring records of neither category
        List<MeasurementRecord> otherList = new ArrayList<>();
        for (MeasurementRecord measurementRecord : list) {
            if (isOtherCategory(measurementRecord)) {
                otherList.add(measurementRecord);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Falls back to the whole list when every record belongs to the first or second category.
        Iterator<MeasurementRecord> it5 = (otherList.isEmpty() ? list : otherList).iterator();
        MeasurementRecord nearestRecord;
        if (!it5.hasNext()) {
            nearestRecord = null;
        } else {
            nearestRecord = it5.next();
            if (it5.hasNext()) {
                // Records without a parseable time count as very far away
                Long time = parseTimestamp(nearestRecord.getName());
                // The sentinel minus the current time stays within long range, so the subtraction
                // does not overflow.
                long distance = Math.abs((time != null ? time.longValue() : 4611686018427387903L) - currentTimeMillis);
                while (it5.hasNext()) {
                    MeasurementRecord next = it5.next();
                    Long nextTime = parseTimestamp(next.getName());
                    long nextDistance = Math.abs((nextTime != null ? nextTime.longValue() : 4611686018427387903L) - currentTimeMillis);
                    // A strictly smaller distance replaces the pick, so ties keep the earlier
                    // record.
                    if (distance > nextDistance) {
                        nearestRecord = next;
                        distance = nextDistance;
                    }
                }
            }
        }

        TextView summaryText = binding.summaryText;
        String summary;
        // Reads as (not loading in the store and not loading locally) or records present; any
        // records override the loading text.
        if (appState.getLoadState() != LoadState.LOADING && !this.loading || !list.isEmpty()) {
            if (list.isEmpty()) {
                summary = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                String unit = nearestRecord != null ? nearestRecord.getUnit() : null;
                // The unit of the nearest record is cut to at most seven characters.
                summary = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(StringsKt.take(unit == null ? "" : unit, 7))
                        .toString();
            }
        } else {
            summary = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        summaryText.setText(summary);
        binding.currentValue.setText(nearestRecord != null ? formatPercent(nearestRecord.getWeight()) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Low and high values get a suffix after the formatted number; without a record both the
        // value and the time show fallback text.
        binding.lowValue.setText(lowRecord != null ? formatPercent(lowRecord.getWeight()) + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.lowTime.setText(lowRecord != null ? formatTime(lowRecord) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.highValue.setText(highRecord != null ? formatPercent(highRecord.getWeight()) + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.highTime.setText(highRecord != null ? formatTime(highRecord) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Uses the same timestamp as the nearest-record search, so both views of "now" agree.
        CurrentWeather analyze = WeatherAnalyzer.INSTANCE.analyze(appState, currentTimeMillis);
        bindWeekDates(binding, analyze);
        TextView detailText = binding.detailText;
        String detail;
        // Unlike the summary, the detail line shows loading text whenever either loading signal is
        // set, even if records exist.
        if (appState.getLoadState() != LoadState.LOADING && !this.loading) {
            if (list.isEmpty()) {
                detail = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringBuilder builder = new StringBuilder();
                // With an analyzer result the line is its trend label and code; otherwise it is
                // fixed text plus the nearest record's time.
                if (analyze != null) {
                    builder.append(analyze.getTrendLabel());
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(analyze.getTrendCode());
                } else {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String time = nearestRecord != null ? formatTime(nearestRecord) : null;
                    builder.append(time != null ? time : "");
                }
                detail = builder.toString();
            }
        } else {
            detail = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        detailText.setText(detail);
        bindWeatherDetails(binding, appState, analyze);
        // The chart is built from all hourly records, not today's filtered list, so it is drawn
        // even while loading.
        binding.chartView.setData(buildChartData(appState.getHourly()));
    }

    /**
     * Starts a fetch for the selected city unless one is already running for it, or its records
     * are already stored.
     */
    private final void refreshData() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        String selectedId = PinnedAppsActivity.Companion.getSelectedId(context);
        if (Intrinsics.areEqual(this.cityKey, selectedId)) {
            Job job = this.refreshJob;
            if (job != null && job.isActive()) {
                return;
            }
        }
        // Same city with records already in the store means nothing new to fetch.
        if (Intrinsics.areEqual(this.cityKey, selectedId) && !StateStore.INSTANCE.getCurrent().getHourly().isEmpty()) {
            return;
        }
        this.cityKey = selectedId;
        CityInfo selectedInfo = PinnedAppsActivity.Companion.getSelectedInfo(context);
        // Set before redrawing so the views switch to the loading state at once.
        this.loading = true;
        if (getBinding() != null) {
            updateViews(StateStore.INSTANCE.getCurrent());
        }
        Job job = this.refreshJob;
        if (job != null) {
            // Only one fetch runs at a time; a fetch for a previous city is cancelled before the
            // new one starts.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        LifecycleOwner owner = getViewLifecycleOwner();
        // Launching on the view lifecycle scope cancels the fetch when the view is destroyed.
        this.refreshJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(selectedInfo, this, null));
    }

    /**
     * Builds one JSON entry per day for today and the next six days, each holding the day offset
     * and that day's highest normalized weight.
     */
    private final JSONArray buildChartData(List<MeasurementRecord> list) {
        try {
            JSONArray jSONArray = new JSONArray();
            TimeZone timeZone = TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{}));
            DateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
            simpleDateFormat.setTimeZone(timeZone);
            Calendar instance = Calendar.getInstance(timeZone);
            for (int i = 0; i < 7; i++) {
                String format = simpleDateFormat.format(instance.getTime());
                ArrayList<MeasurementRecord> arrayList = new ArrayList<>();
                for (MeasurementRecord measurementRecord : list) {
                    // A record belongs to a day when its name, up to the first 'T', equals that
                    // day's formatted date.
                    if (Intrinsics.areEqual(StringsKt.substringBefore(measurementRecord.getName(), 'T', measurementRecord.getName()), format)) {
                        arrayList.add(measurementRecord);
                    }
                }
                ArrayList<MeasurementRecord> arrayList2 = new ArrayList<>();
                for (MeasurementRecord measurementRecord : arrayList) {
                    if (isFirstCategory(measurementRecord)) {
                        arrayList2.add(measurementRecord);
                    }
                }
                // Daily maximum, preferring first-category records
                Iterator<MeasurementRecord> it = arrayList2.iterator();
                Double firstMax;
                if (!it.hasNext()) {
                    firstMax = null;
                } else {
                    double value = normalizeValue(it.next().getWeight());
                    while (it.hasNext()) {
                        value = Math.max(value, normalizeValue(it.next().getWeight()));
                    }
                    firstMax = value;
                }
                Double d = null;
                if (firstMax == null) {
                    Iterator<MeasurementRecord> it2 = arrayList.iterator();
                    if (it2.hasNext()) {
                        double value = normalizeValue(it2.next().getWeight());
                        while (it2.hasNext()) {
                            value = Math.max(value, normalizeValue(it2.next().getWeight()));
                        }
                        d = value;
                    }
                } else {
                    d = firstMax;
                }
                // Days with no records get no entry, so the array can hold fewer than seven items
                // and the stored offset keeps each point's day.
                if (d != null) {
                    jSONArray.put(new JSONObject()
                            .put(StringDecoder.decode(new byte[]{}, new byte[]{}), i)
                            .put(StringDecoder.decode(new byte[]{}, new byte[]{}), d.doubleValue()));
                }
                instance.add(Calendar.DAY_OF_YEAR, 1);
            }
            return jSONArray;
        } catch (Throwable th) {
            // JSONObject.put throws the checked JSONException, for example for a NaN or infinite
            // weight; it is rethrown here unchecked.
            throw sneakyThrow(th);
        }
    }

    /**
     * Formats the present moment in the configured zone; updateViews matches record names against
     * this key.
     */
    private final String currentDateKey() {
        DateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String format = simpleDateFormat.format(new Date());
        return format;
    }

    @Override
    public void onDestroyView() {
        Job job = this.refreshJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // Clearing the city key makes the next refreshData fetch again instead of trusting the old
        // key.
        this.cityKey = null;
        this.loading = false;
        // Paired with addListener in initViews, so no store update reaches this fragment once its
        // view is gone.
        StateStore.INSTANCE.removeListener(this.stateListener);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getBinding() != null) {
            // Redraws from the stored state first, then refreshes, which does nothing if the same
            // city already has records.
            updateViews(StateStore.INSTANCE.getCurrent());
            refreshData();
        }
    }

    @Override
    public void initViews() {
        WeatherBinding binding = getBinding();
        if (binding != null) {
            View detailButton = binding.detailButton;
            if (detailButton != null) {
                WeatherFragment weatherFragment = this;
                // The listener is set only when the layout provides the button.
                detailButton.setOnClickListener(view -> openCityPicker(weatherFragment, view));
            }
        }
        StateStore.INSTANCE.addListener(this.stateListener);
    }

    @Override
    public WeatherBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false; the fragment framework adds the view to its container.
        return WeatherBinding.inflate(layoutInflater, viewGroup, false);
    }

    // Rethrows checked exceptions (JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
