/*
 * Shows a weather detail screen that follows a shared StateStore. Each state change, and each
 * resume, runs bindWeather. It computes one ForecastResult and passes it to helper binders that
 * fill the header, icon, sun-time, detail and index views. Many values are date-time strings cut
 * at 'T' and kept to five characters, with a fixed fallback text when they are missing. initViews
 * wires four click targets and adds the listener, and onDestroyView removes it. A lazily
 * registered launcher opens a picker and copies a non-blank returned extra into the name view.
 * Every path that touches views first checks that the binding is not null.
 */
package app.weather;

import app.bookmarks.BookmarkListActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ItemDetailBinding;

import app.ui.account.AccountActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import app.daily.ForecastActivity;

import app.functional.Lazy;
import app.functional.LazyKt;
import kotlin.Unit;

import ui.fragment.BaseBindingFragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.forecast.ForecastEngine;
import config.Settings;
import app.config2.SdkConfig;
import app.store.ProfileStore;
import app.state.StateStore;
import model.AppState;
import model.CityInfo;
import result.ForecastResult;
import moon.MoonPhase;
import icons.WeatherIcons;
import kotlin.collections.CollectionsKt;
import loading.LoadState;
import codec.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherDetailFragment extends BaseBindingFragment<ItemDetailBinding> {
    private static final Companion companion = new Companion(null);
    /**
     * Kept in a field so that the same object reference is passed to addListener in initViews and
     * to removeListener in onDestroyView.
     */
    private final Function1<AppState, Unit> stateListener;
    /**
     * Registration happens inside the factory, so it runs on the first getValue call, which is the
     * first picker click, and not when the fragment is built.
     */
    private final Lazy<ActivityResultLauncher<Intent>> resultLauncher;

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public WeatherDetailFragment() {
        // Adapts the store callback to bindWeather. When the fragment has no binding, the state is
        // ignored instead of being applied to views that do not exist.
        final class StateListener extends Lambda implements Function1 {
            StateListener() {
                super(1);
            }

            public final void onStateChanged(AppState state) {
                // Throws at once if the store delivers a null state, before any view is touched.
                Intrinsics.checkNotNullParameter(state, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The store can call back while there is no view. bindWeather repeats this check,
                // so this is an early exit rather than the only guard.
                if (WeatherDetailFragment.access$getBinding(WeatherDetailFragment.this) != null) {
                    WeatherDetailFragment.access$bindWeather(WeatherDetailFragment.this, state);
                }
            }

            @Override
            public Object invoke(Object value) {
                // Receives an untyped value, so anything that is not an AppState fails here with a
                // ClassCastException.
                onStateChanged((AppState) value);
                return Unit.INSTANCE;
            }
        }
        stateListener = new StateListener();
        final class LauncherFactory extends Lambda<ActivityResultLauncher<Intent>>
                implements Function0<ActivityResultLauncher<Intent>> {
            LauncherFactory() {
                super(0);
            }

            /**
             * Only a RESULT_OK result is used. A null data intent or a missing extra becomes an
             * empty string, and blank text is skipped, so a cancelled or empty pick leaves the
             * current name unchanged.
             */
            private final void onActivityResult(WeatherDetailFragment weatherDetailFragment, ActivityResult activityResult) {
                Intrinsics.checkNotNullParameter(weatherDetailFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    TextView textView = null;
                    String stringExtra;
                    if (data != null) {
                        stringExtra = data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        stringExtra = null;
                    }
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    if (!StringsKt.isBlank(stringExtra)) {
                        // The binding is read again when the result arrives, because the view may
                        // have been destroyed or recreated since the launch. If it is null,
                        // nothing is written.
                        ItemDetailBinding binding = WeatherDetailFragment.access$getBinding(weatherDetailFragment);
                        if (binding != null) {
                            textView = binding.nameValue;
                        }
                        if (textView != null) {
                            textView.setText(stringExtra);
                        }
                    }
                }
            }

            @Override
            public final ActivityResultLauncher<Intent> invoke() {
                WeatherDetailFragment weatherDetailFragment = WeatherDetailFragment.this;
                // The callback captures the fragment, so the result is applied to whichever
                // binding the fragment holds when the result arrives.
                return weatherDetailFragment.registerIntentListener(result -> onActivityResult(weatherDetailFragment, result));
            }
        }
        resultLauncher = LazyKt.lazy(new LauncherFactory());
    }

    /**
     * Fills the header from the current clock rather than from state, so each rebind refreshes the
     * date. The line joins the formatted date, the condition name and the condition level plus
     * "%"; with level 42, the text ends in "42%".
     */
    private final void bindHeader(ItemDetailBinding binding, ForecastResult weatherInfo) {
        String date = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA).format(new Date());
        binding.dateValue.setText(date + StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherInfo.getCondition().getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherInfo.getCondition().getLevel() + "%");
        binding.noteText.setText(weatherInfo.getHeadline());
        binding.statusText.setText(weatherInfo.getSubtitle());
        // Always a fixed text, independent of state and forecast.
        binding.versionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Computes the forecast once and shares it with every binder so they all show the same result.
     * The icon and header come first, then a block that depends on the load state, then details
     * and indexes, which run for every state.
     */
    private final void bindWeather(AppState state) {
        ItemDetailBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        // Following the Kotlin default-argument convention, the trailing null and mask 2 ask for
        // the default value of the engine's second parameter.
        ForecastResult buildForecast$default = ForecastEngine.forecast$default(ForecastEngine.INSTANCE, state, null, 2, null);
        CityInfo city = state.getCity();
        // With no city in state, the current profile city is used instead; requireContext throws
        // if the fragment is not attached.
        if (city == null) {
            ProfileStore profileStore = ProfileStore.INSTANCE;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            city = profileStore.getCurrent(requireContext);
        }
        // The first config, or null when the list is empty. The icon binder and the sun-time
        // binder both accept that null.
        SdkConfig sdkConfig = CollectionsKt.firstOrNull(state.getConfigs());
        binding.nameValue.setText(city.getName());
        bindWeatherIcon(binding, buildForecast$default, sdkConfig);
        bindHeader(binding, buildForecast$default);
        Settings settings = state.getSettings();
        // There are three cases. LOADING and FAILED write placeholder texts into the same four
        // views. A missing Settings object also takes the second branch whatever the load state
        // is. Only the last branch shows real values.
        if (state.getLoadState() == LoadState.LOADING) {
            binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.valueText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.rateText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.typeValue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + buildForecast$default.getSummary()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (state.getLoadState() == LoadState.FAILED || settings == null) {
            binding.titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.valueText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.rateText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.typeValue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + buildForecast$default.getSummary()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Sun times are bound only in this branch. On loading or failure, timeLabel,
            // timeValue, totalLabel and totalValue keep whatever text they had before.
            bindSunTimes(binding, sdkConfig);
            String title = settings.getSalt();
            // The title comes from salt when it is non-blank. Otherwise it comes from the first
            // config's apiKey, taken as is even if blank. When there is no config or the key is
            // null, a fixed text is used. For example, a blank salt with apiKey "abc" gives "abc".
            if ((title == null || StringsKt.isBlank(title)) && (sdkConfig == null || (title = sdkConfig.getApiKey()) == null)) {
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            String value = settings.getName();
            String validValue = null;
            // A name equal to the decoded sentinel counts as missing and gets the fallback text
            // below.
            if (!Intrinsics.areEqual(value, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                validValue = value;
            }
            String valueText;
            if (validValue == null || (valueText = validValue + "") == null) {
                valueText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            binding.titleText.setText(title + " " + valueText);
            TextView textView = binding.valueText;
            // A null index shows a fixed placeholder instead of "null".
            Integer indexValue = buildForecast$default.getIndexValue();
            String indexText;
            if (indexValue == null || (indexText = indexValue.toString()) == null) {
                indexText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            textView.setText(indexText);
            binding.rateText.setText(buildForecast$default.getIndexLevel().getLabel());
            binding.typeValue.setText(buildSummary(buildForecast$default));
        }
        bindDetails(binding, state, buildForecast$default);
        bindIndexes(binding, buildForecast$default);
    }

    /**
     * Each of temperature, humidity and visibility is replaced by a placeholder when null. The
     * summary comes first, and the three values follow in that order between fixed text pieces.
     */
    private final String buildSummary(ForecastResult weatherInfo) {
        Integer temperature = weatherInfo.getTemperature();
        String temperatureText;
        if (temperature == null || (temperatureText = temperature.toString()) == null) {
            temperatureText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Integer humidity = weatherInfo.getHumidity();
        String humidityText;
        if (humidity == null || (humidityText = humidity.toString()) == null) {
            humidityText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Integer visibility = weatherInfo.getVisibility();
        String visibilityText;
        if (visibility == null || (visibilityText = visibility.toString()) == null) {
            visibilityText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherInfo.getSummary()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + temperatureText + StringDecoder.decode(new byte[]{}, new byte[]{})
                + humidityText + StringDecoder.decode(new byte[]{}, new byte[]{}) + visibilityText
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static bridges that let the local listener and action classes reach the private binding,
     * launcher and bindWeather.
     */
    public static final ItemDetailBinding access$getBinding(WeatherDetailFragment weatherDetailFragment) {
        return weatherDetailFragment.getBinding();
    }

    public static final ActivityResultLauncher access$getResultLauncher(WeatherDetailFragment weatherDetailFragment) {
        return weatherDetailFragment.getResultLauncher();
    }

    public static final void access$bindWeather(WeatherDetailFragment weatherDetailFragment, AppState state) {
        weatherDetailFragment.bindWeather(state);
    }

    /**
     * A disabled warning returns one fixed text. Warning counts 2, 3 and 4 each have their own
     * text, and any other count gets a default. Count 4 splits again on comfort: comfort 3 or more
     * picks one text, and comfort 2 picks the other.
     */
    private final String describeStatus(ForecastResult weatherInfo) {
        if (!weatherInfo.getWarning().isEnabled()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        int level = weatherInfo.getWarning().getCount();
        return level != 2
                ? level != 3
                ? level != 4
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : weatherInfo.getComfort().getCount() >= 3
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Each of the two config times is skipped when null, blank or equal to the sentinel, which
     * leaves its view unchanged. Otherwise it is cut at 'T' and limited to five characters;
     * "06:12:00" becomes "06:12". The daylight and range lines are written only when both values
     * parse and the second is later than the first.
     */
    private final void bindSunTimes(ItemDetailBinding binding, SdkConfig config) {
        if (config != null) {
            String sunrise = config.getLocale();
            if (sunrise != null) {
                if (StringsKt.isBlank(sunrise) || Intrinsics.areEqual(sunrise, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sunrise = null;
                }
                if (sunrise != null) {
                    binding.timeLabel.setText(StringsKt.take(StringsKt.substringBefore(sunrise, 'T', sunrise), 5));
                }
            }
        }
        if (config != null) {
            String sunset = config.getVersion();
            if (sunset != null) {
                if (StringsKt.isBlank(sunset) || Intrinsics.areEqual(sunset, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sunset = null;
                }
                if (sunset != null) {
                    binding.timeValue.setText(StringsKt.take(StringsKt.substringBefore(sunset, 'T', sunset), 5));
                }
            }
        }
        // The raw getter values are parsed again here, independent of the display filtering above.
        Integer sunriseMinutes = parseMinutes(config != null ? config.getLocale() : null);
        Integer sunsetMinutes = parseMinutes(config != null ? config.getVersion() : null);
        // An equal or earlier second time, or either parse failing, returns early and leaves
        // totalLabel and totalValue as they were.
        if (sunriseMinutes == null || sunsetMinutes == null || sunsetMinutes.intValue() <= sunriseMinutes.intValue()) {
            return;
        }
        // Example: values of 360 and 1110 minutes give 750, shown as 12 hours (750 / 60) and 30
        // minutes (750 % 60).
        int daylightMinutes = sunsetMinutes.intValue() - sunriseMinutes.intValue();
        binding.totalLabel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (daylightMinutes / 60)
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (daylightMinutes % 60)
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Range from 58 minutes before to 9 minutes after the sunset time
        binding.totalValue.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                + formatMinutes(sunsetMinutes.intValue() - 58) + '-' + formatMinutes(sunsetMinutes.intValue() + 9));
    }

    /**
     * Turns a time string into minutes of the day. It cuts at 'T', keeps five characters and
     * requires exactly two parts after the split, both parsing as integers. Any failure returns
     * null. Parts 6 and 30 give 6 * 60 + 30 = 390. Neither part is range-checked.
     */
    private final Integer parseMinutes(String value) {
        if (value == null) {
            return null;
        }
        String before = StringsKt.substringBefore(value, 'T', value);
        if (before == null) {
            return null;
        }
        String take = StringsKt.take(before, 5);
        if (take == null) {
            return null;
        }
        List<String> split = StringsKt.split(take, new char[]{}, false, 0);
        // Any part count other than two means the text is not an hour/minute pair, so null is
        // returned.
        if (split.size() != 2) {
            return null;
        }
        Integer hours = StringsKt.toIntOrNull(split.get(0));
        if (hours == null) {
            return null;
        }
        int hourValue = hours.intValue();
        Integer minutes = StringsKt.toIntOrNull(split.get(1));
        if (minutes == null) {
            return null;
        }
        return Integer.valueOf((hourValue * 60) + minutes.intValue());
    }

    /**
     * Formats a possibly out-of-range minute count as hour and minute of one day through the fixed
     * pattern. For example, -10 becomes (-10 % 1440 + 1440) % 1440 = 1430, which is 23 and 50.
     * 1500 becomes 60, which is 1 and 0.
     */
    private final String formatMinutes(int minutes) {
        // Wrap into a single day
        int minuteOfDay = ((minutes % 1440) + 1440) % 1440;
        String format = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}),
                Arrays.copyOf(new Object[]{Integer.valueOf(minuteOfDay / 60), Integer.valueOf(minuteOfDay % 60)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return format;
    }

    /**
     * Reading the lazy value the first time performs the launcher registration in LauncherFactory.
     */
    private final ActivityResultLauncher<Intent> getResultLauncher() {
        return this.resultLauncher.getValue();
    }

    /**
     * Hands the launch to requestPermission as a callback. The picker is started through the
     * result launcher, so the chosen value returns to onActivityResult and lands in nameValue.
     */
    private static final void onCityPickerClick(WeatherDetailFragment weatherDetailFragment, View view) {
        Intrinsics.checkNotNullParameter(weatherDetailFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final class AddClickAction extends Lambda implements Function0 {
            AddClickAction() {
                super(0);
            }

            public final void launchPicker() {
                WeatherDetailFragment.access$getResultLauncher(weatherDetailFragment)
                        .launch(new Intent(weatherDetailFragment.requireContext(), BookmarkListActivity.class));
            }

            @Override
            public Object invoke() {
                launchPicker();
                return Unit.INSTANCE;
            }
        }
        weatherDetailFragment.requestPermission(new AddClickAction());
    }

    /**
     * Acts only when the host activity is an AccountActivity; otherwise the click does nothing. It
     * passes false, while onShowAccountClick passes true.
     */
    private static final void onHideAccountClick(WeatherDetailFragment weatherDetailFragment, View view) {
        Intrinsics.checkNotNullParameter(weatherDetailFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        FragmentActivity activity = weatherDetailFragment.getActivity();
        AccountActivity accountActivity;
        if (activity instanceof AccountActivity) {
            accountActivity = (AccountActivity) activity;
        } else {
            accountActivity = null;
        }
        if (accountActivity != null) {
            accountActivity.showAccountInfo(false);
        }
    }

    /**
     * Starts the forecast screen as a plain activity start; no result comes back.
     */
    private static final void onForecastClick(WeatherDetailFragment weatherDetailFragment, View view) {
        Intrinsics.checkNotNullParameter(weatherDetailFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        weatherDetailFragment.startActivity(new Intent(weatherDetailFragment.requireContext(), ForecastActivity.class));
    }

    /**
     * Same host check as onHideAccountClick, but it asks the activity to show the account info.
     */
    private static final void onShowAccountClick(WeatherDetailFragment weatherDetailFragment, View view) {
        Intrinsics.checkNotNullParameter(weatherDetailFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        FragmentActivity activity = weatherDetailFragment.getActivity();
        AccountActivity accountActivity;
        if (activity instanceof AccountActivity) {
            accountActivity = (AccountActivity) activity;
        } else {
            accountActivity = null;
        }
        if (accountActivity != null) {
            accountActivity.showAccountInfo(true);
        }
    }

    /**
     * Uses a fixed prefix plus endTime when one is given, otherwise the condition name. It then
     * appends a band text for the level: [0, 11), [11, 36), [36, 71), and a last band for anything
     * else, negatives included. Level 40 picks the third band, and -1 picks the last.
     */
    private final String buildWindLabel(ForecastResult weatherInfo, String endTime) {
        String name;
        if (endTime == null || (name = StringDecoder.decode(new byte[]{}, new byte[]{}) + endTime) == null) {
            name = weatherInfo.getCondition().getName();
        }
        int level = weatherInfo.getCondition().getLevel();
        String levelText = (level >= 0 && level < 11)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : (11 <= level && level < 36)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : (36 <= level && level < 71)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        return name + StringDecoder.decode(new byte[]{}, new byte[]{}) + levelText;
    }

    /**
     * Reads four Settings values (key, secret, name, host). A null Settings, a null value or a
     * value equal to the sentinel each produce a fixed fallback. The host gets "%" appended, so
     * "35" becomes "35%".
     */
    private final void bindDetails(ItemDetailBinding binding, AppState state, ForecastResult weatherInfo) {
        Settings settings = state.getSettings();
        String endTime = null;
        String maxText;
        if (settings != null) {
            maxText = settings.getKey();
            if (maxText != null) {
                if (Intrinsics.areEqual(maxText, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    maxText = null;
                }
                if (maxText == null) {
                    maxText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                maxText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            maxText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String minText;
        if (settings != null) {
            minText = settings.getSecret();
            if (minText != null) {
                if (Intrinsics.areEqual(minText, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    minText = null;
                }
                if (minText == null) {
                    minText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                minText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            minText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String valueText;
        if (settings != null) {
            String value = settings.getName();
            if (value != null) {
                if (Intrinsics.areEqual(value, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    value = null;
                }
                if (value == null || (valueText = value + "") == null) {
                    valueText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                valueText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            valueText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String ratioText;
        if (settings != null) {
            String ratio = settings.getHost();
            if (ratio != null) {
                if (Intrinsics.areEqual(ratio, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ratio = null;
                }
                if (ratio == null || (ratioText = ratio + "%") == null) {
                    ratioText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                ratioText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            ratioText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // endTime stays null unless the first config has a non-blank, non-sentinel bundleId. A
        // null endTime makes buildWindLabel fall back to the condition name.
        SdkConfig sdkConfig = CollectionsKt.firstOrNull(state.getConfigs());
        if (sdkConfig != null) {
            String bundleId = sdkConfig.getBundleId();
            if (bundleId != null) {
                if (StringsKt.isBlank(bundleId) || Intrinsics.areEqual(bundleId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bundleId = null;
                }
                if (bundleId != null) {
                    String before = StringsKt.substringBefore(bundleId, 'T', bundleId);
                    if (before != null) {
                        endTime = StringsKt.take(before, 5);
                    }
                }
            }
        }
        // These four labels are fixed texts that do not depend on state.
        binding.accountLabel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.amountLabel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.priceLabel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.targetLabel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Alpha is reset to 1 and visibility to VISIBLE on all twelve views on every bind,
        // whatever state they were left in.
        List asList = CollectionsKt.listOf(new TextView[]{binding.accountLabel, binding.accountValue, binding.amountNote,
                binding.amountLabel, binding.amountValue, binding.amountUnit, binding.priceLabel, binding.priceValue,
                binding.quantityValue, binding.targetLabel, binding.targetValue, binding.quantityLabel});
        Iterator it = asList.iterator();
        while (it.hasNext()) {
            TextView textView = (TextView) it.next();
            textView.setAlpha(1.0F);
            textView.setVisibility(View.VISIBLE);
        }
        binding.accountValue.setText(weatherInfo.getHumidityInfo().getLabel());
        binding.amountNote.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + maxText
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + minText + "%");
        // Wind counts 1 to 4 map to fixed texts, and any other count shows the wind info's own
        // label.
        int windLevel = weatherInfo.getWindInfo().getCount();
        binding.amountValue.setText(windLevel != 1
                ? windLevel != 2
                ? windLevel != 3
                ? windLevel != 4 ? weatherInfo.getWindInfo().getLabel()
                : StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.amountUnit.setText(buildWindLabel(weatherInfo, endTime));
        binding.priceValue.setText(weatherInfo.getPrecipitationInfo().getLabel());
        binding.quantityValue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + valueText
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratioText);
        // The target value shows the warning label, and the line below shows the status text that
        // describeStatus derives from the same warning.
        binding.targetValue.setText(weatherInfo.getWarning().getLabel());
        binding.quantityLabel.setText(describeStatus(weatherInfo));
    }

    /**
     * Each of the three index views gets a fixed prefix followed by the name of its ultraviolet,
     * air-quality or comfort entry.
     */
    private final void bindIndexes(ItemDetailBinding binding, ForecastResult weatherInfo) {
        binding.sourceLabel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherInfo.getUltraviolet().getName());
        binding.sourceValue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherInfo.getAirQuality().getName());
        binding.unitValue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherInfo.getComfort().getName());
    }

    /**
     * The caption and hint come straight from the condition. The hash switch only narrows the
     * choice, and equals confirms the name, so a different name with a colliding hash keeps the
     * default icon. Below, the deviceId and bundleId values go through the same 'T' cut and
     * five-character trim as the sun times.
     */
    private final void bindWeatherIcon(ItemDetailBinding binding, ForecastResult weatherInfo, SdkConfig sdkConfig) {
        MoonPhase condition = weatherInfo.getCondition();
        binding.iconCaption.setText(condition.getName());
        binding.iconHint.setText(condition.getLabel());
        ImageView imageView = binding.iconImage;
        int iconRes = WeatherIcons.iconDefault;
        String conditionName = condition.getName();
        // Pick the icon matching the condition name, falling back to the default one
        switch (conditionName.hashCode()) {
            case 833368:
                if (conditionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    iconRes = WeatherIcons.icon833368;
                }
                break;
            case 906311:
                if (conditionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    iconRes = WeatherIcons.icon906311;
                }
                break;
            case 19980332:
                if (conditionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    iconRes = WeatherIcons.icon19980332;
                }
                break;
            case 19981293:
                if (conditionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    iconRes = WeatherIcons.icon19981293;
                }
                break;
            case 20003551:
                if (conditionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    iconRes = WeatherIcons.icon20003551;
                }
                break;
            case 23148036:
                if (conditionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    iconRes = WeatherIcons.icon23148036;
                }
                break;
            case 29898968:
                if (conditionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    iconRes = WeatherIcons.icon29898968;
                }
                break;
            default:
                break;
        }
        imageView.setImageResource(iconRes);
        String dateText;
        // Any null config, null or blank id, or sentinel id gives the placeholder instead of a
        // trimmed date.
        if (sdkConfig != null) {
            String deviceId = sdkConfig.getDeviceId();
            if (deviceId != null) {
                if (StringsKt.isBlank(deviceId) || Intrinsics.areEqual(deviceId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    deviceId = null;
                }
                String deviceDate;
                if (deviceId == null || (deviceDate = StringsKt.substringBefore(deviceId, 'T', deviceId)) == null
                        || (dateText = StringsKt.take(deviceDate, 5)) == null) {
                    dateText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                dateText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            dateText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String nameText;
        if (sdkConfig != null) {
            String bundleId = sdkConfig.getBundleId();
            if (bundleId != null) {
                if (StringsKt.isBlank(bundleId) || Intrinsics.areEqual(bundleId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bundleId = null;
                }
                String bundleDate;
                if (bundleId == null || (bundleDate = StringsKt.substringBefore(bundleId, 'T', bundleId)) == null
                        || (nameText = StringsKt.take(bundleDate, 5)) == null) {
                    nameText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                nameText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            nameText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        binding.dateLabel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + dateText);
        binding.nameLabel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + nameText);
        // A condition value of 0 shows a fixed text; any other value is shown after a prefix.
        binding.unitLabel.setText(condition.getValue() == 0
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}) + condition.getValue() + "");
    }

    @Override
    public void onDestroyView() {
        // Removing before super pairs this with the addListener in initViews, so the registration
        // is tied to the life of the view.
        StateStore.INSTANCE.removeListener(this.stateListener);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getBinding() != null) {
            // Rebinds from the store's current state on each resume, which also refreshes the
            // header date taken from the clock.
            bindWeather(StateStore.INSTANCE.getCurrent());
        }
    }

    @Override
    public void initViews() {
        // Without a binding, no click listeners are set and the state listener is not added
        // either.
        ItemDetailBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        WeatherDetailFragment fragment = this;
        binding.accountLayout.setOnClickListener(view -> onCityPickerClick(fragment, view));
        binding.amountLayout.setOnClickListener(view -> onHideAccountClick(fragment, view));
        binding.priceLayout.setOnClickListener(view -> onForecastClick(fragment, view));
        binding.sourceLayout.setOnClickListener(view -> onShowAccountClick(fragment, view));
        // Added after the click wiring; from here on, store changes drive bindWeather through
        // stateListener.
        StateStore.INSTANCE.addListener(this.stateListener);
    }

    @Override
    public ItemDetailBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // attachToParent is false because the fragment machinery attaches the returned root view
        // itself.
        ItemDetailBinding binding = ItemDetailBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return binding;
    }
}
