/*
 * Turns a loaded AppState into system notifications: one for each alert record not yet posted, and
 * at most one summary per city per day. refresh checks the load state and whether notifications
 * can be shown, registers the channels, then runs the alert pass before the summary pass, each
 * behind its own preference flag. Both passes read and write one private SharedPreferences file
 * holding the toggles, the time window, the set of posted alert ids and a last-sent date per city.
 * Both go through postNotification, and their records are written back only for posts that
 * succeeded, so failed posts are retried on the next refresh.
 */
package reminder;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ui.account.AccountActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import codec.StringDecoder;

import model.AppState;

import model.CityInfo;

import app.config2.SdkConfig;

import loading.LoadState;

import records.StringRecord;

import res.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import androidx.core.content.ContextCompat;

/**
 * 天气通知调度器。
 *
 * 功能概览：
 * 1. 根据当前预报生成每日汇总通知；
 * 2. 针对预警信息生成通知，并按 id 去重，避免重复提醒。
 *
 * [refresh] 为入口，根据本地设置状态决定是否推送及推送渠道。
 */
public final class WeatherNotifier {

    /**
     * Public so other code can read and write the same settings; renaming any of these orphans
     * values already stored under the old name.
     */
    public static final String prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String alertEnabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String summaryEnabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String quietEnabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String quietStartHourKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String quietStartMinuteKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String quietEndHourKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String quietEndMinuteKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These ids must match between createChannels and the builders; from Android O a post to an
     * unregistered channel is not shown.
     */
    private static final String alertChannelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String summaryChannelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The id set lives under one key, while the date prefix is suffixed with a city id to keep one
     * last-sent date per city.
     */
    private static final String sentIdsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sentDateKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    private WeatherNotifier() {}

    /**
     * Stateless singleton: every call re-reads preferences, so nothing is cached between calls.
     */
    public static final WeatherNotifier INSTANCE = new WeatherNotifier();

    private final void notifySummary(Context context, AppState state) {
        CityInfo city = state.getCity();
        if (city == null) return;
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // With the flag on, which is its default, the summary is posted only while isQuietHours
        // reports the current time inside the window; with it off, time is not checked.
        if (prefs.getBoolean(quietEnabledKey, true)) {
            if (!isQuietHours(prefs)) {
                return;
            }
        }

        SdkConfig current = CollectionsKt.firstOrNull(state.getConfigs());
        if (current == null) return;
        SdkConfig previous = CollectionsKt.getOrNull(state.getConfigs(), 1);

        List<String> highlights = new ArrayList<>();
        // A blank api key falls back to the secret, and the result feeds both the keyword checks
        // and the summary body.
        String desc = current.getApiKey();
        if (StringsKt.isBlank(desc)) {
            desc = current.getSecret();
        }
        // Non-numeric text counts as 0, which stays under 40, so only the two keyword checks can
        // still add this highlight.
        Integer humidityValue = StringsKt.toIntOrNull(current.getEndpoint());
        int humidity = humidityValue != null ? humidityValue : 0;
        if (humidity >= 40 || StringsKt.contains(desc, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(desc, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            highlights.add(StringDecoder.decode(new byte[]{}, new byte[]{}) + humidity + "%");
        }
        // Uses the largest number found; when nothing parses the value is 0 and the highlight is
        // skipped.
        int precipitation = parseFirstInt(current.getSessionId());
        if (precipitation >= 4) {
            highlights.add(StringDecoder.decode(new byte[]{}, new byte[]{}) + precipitation + "");
        }
        Integer high = StringsKt.toIntOrNull(current.getScheme());
        Integer low = StringsKt.toIntOrNull(current.getPort());
        // Both bounds must parse; e.g. high 30 and low 18 give a spread of 12, which reaches 10
        // and appends 12.
        if (high != null && low != null && high - low >= 10) {
            highlights.add(StringDecoder.decode(new byte[]{}, new byte[]{}) + (high - low) + "");
        }
        // A missing previous config or non-numeric text leaves prevHigh null and skips the
        // comparison.
        String prevHighText = previous == null ? null : previous.getScheme();
        Integer prevHigh = prevHighText == null ? null : StringsKt.toIntOrNull(prevHighText);
        // Example: previous 24 and current 30 differ by 6, so the rising branch appends 6 and the
        // ℃ sign; previous 33 and current 30 differ by 3 and add nothing.
        if (high != null && prevHigh != null && Math.abs(prevHigh - high) >= 5) {
            if (prevHigh < high) {
                highlights.add(StringDecoder.decode(new byte[]{}, new byte[]{}) + (high - prevHigh) + '\u2103');
            } else {
                highlights.add(StringDecoder.decode(new byte[]{}, new byte[]{}) + (prevHigh - high) + '\u2103');
            }
        }

        if (highlights.isEmpty()) return;

        // Today's date string is both the once-per-day marker and part of the notification tag.
        String todayKey = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA).format(new Date());
        String lastSent = prefs.getString(sentDateKeyPrefix + city.getId(), "");
        // 同一城市每天只推送一次
        if (Intrinsics.areEqual(lastSent, todayKey)) {
            return;
        }

        String title = city.getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // If either bound is missing, a fixed text replaces the low~high range.
        String rangeText = high != null && low != null ? low + "~" + high + ""
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        // Joined with a fullwidth comma and semicolon and closed with an ideographic full stop;
        // limit -1 keeps every highlight.
        String summary = StringDecoder.decode(new byte[]{}, new byte[]{})
                + (StringsKt.isBlank(desc) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : desc) + '\uff0c' + rangeText + '\uff1b'
                + CollectionsKt.joinToString(highlights, StringDecoder.decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null) + '\u3002';
        // City id plus date yields one tag, hence one notification id, per city per day, so a
        // repost that day replaces instead of stacking.
        String tag = city.getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayKey;
        boolean posted = postNotification(context, summaryChannelId, tag, title, summary, false);
        // The date is saved only after a successful post, so a blocked or failed post is retried
        // on the next refresh.
        if (posted) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(sentDateKeyPrefix + city.getId(), todayKey);
            editor.apply();
        }
    }

    /**
     * Posts a high-priority notification for each alert whose id is not yet stored, then saves the
     * set once if anything new was shown.
     */
    private final void notifyAlerts(Context context, AppState state) {
        CityInfo city = state.getCity();
        if (city == null) return;
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        Set<String> existing = prefs.getStringSet(sentIdsKey, SetsKt.emptySet());
        if (existing == null) {
            existing = SetsKt.emptySet();
        }
        // The set returned by getStringSet must not be modified in place, so edits go to this
        // copy, which is written back whole.
        Set<String> recorded = CollectionsKt.toMutableSet(existing);
        // 记录过多时清空，防止无限增长
        if (recorded.size() > 100) {
            // Alerts still present in state can then be posted again on this same pass.
            recorded.clear();
        }
        boolean modified = false;
        for (StringRecord alert : state.getRecords()) {
            String id = alert.getEighth();
            // Without its own id an alert is keyed by city id, first and fifth fields; records
            // equal in these share one id and only the first posts.
            if (StringsKt.isBlank(id)) {
                id = city.getId() + "_" + alert.getFirst() + "_" + alert.getFifth();
            }
            if (!recorded.contains(id)) {
                String headline = alert.getFirst();
                if (StringsKt.isBlank(headline)) {
                    headline = city.getName()
                            + (StringsKt.isBlank(alert.getSecond()) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : alert.getSecond())
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                String body = alert.getFourth();
                if (StringsKt.isBlank(body)) {
                    body = alert.getThird() + alert.getSecond() + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // The id doubles as the tag, so posting the same id again replaces the existing
                // notification.
                boolean shown = INSTANCE.postNotification(context, alertChannelId, id, headline, body, true);
                if (shown) {
                    recorded.add(id);
                    modified = true;
                }
            }
        }
        if (modified) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putStringSet(sentIdsKey, recorded);
            editor.apply();
        }
    }

    /**
     * Compares minutes since midnight with both bounds inclusive; the defaults give 540 to 1260,
     * i.e. 09:00 to 21:00.
     */
    private final boolean isQuietHours(SharedPreferences prefs) {
        int startMinutes = prefs.getInt(quietStartHourKey, 9) * 60 + prefs.getInt(quietStartMinuteKey, 0);
        int endMinutes = prefs.getInt(quietEndHourKey, 21) * 60 + prefs.getInt(quietEndMinuteKey, 0);
        Calendar cal = Calendar.getInstance();
        int nowMinutes = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
        // Example of the wrapping case: start 22:00 (1320) and end 06:00 (360) make 23:30 (1410)
        // and 05:00 (300) inside, while 12:00 (720) is outside.
        if (startMinutes <= endMinutes) {
            return nowMinutes >= startMinutes && nowMinutes <= endMinutes;
        }
        // 时段跨越午夜
        return nowMinutes >= startMinutes || nowMinutes <= endMinutes;
    }

    /**
     * Finds every match across the whole text, converts each through IntValueSelector, drops the
     * non-integers and returns the largest, or 0 when none parse.
     */
    private final int parseFirstInt(String text) {
        Integer value = SequencesKt.maxOrNull(SequencesKt.mapNotNull(new Regex(StringDecoder.decode(new byte[]{}, new byte[]{})).findAll(text, 0),
                IntValueSelector.INSTANCE));
        return value == null ? 0 : value;
    }

    @SuppressLint("MissingPermission")
    private final boolean postNotification(Context context, String channelId, String tag, String title, String text, boolean highPriority) {
        if (!canNotify(context)) {
            // False tells callers not to record the item, so it is retried on a later refresh.
            return false;
        }
        // Equal tags give equal ids, so a later post replaces the earlier one; different tags can
        // still collide by hash.
        int notifyId = tag.hashCode();
        Intent launch = new Intent(context, AccountActivity.class);
        // Tapping opens AccountActivity in a new task, clearing activities above an existing
        // instance.
        launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The id is also the request code, giving each tag its own PendingIntent; FLAG_IMMUTABLE
        // is required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_weather)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(highPriority ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(highPriority ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();
        boolean result;
        // Any failure from notify, e.g. a SecurityException if permission was revoked in between,
        // becomes false rather than propagating.
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            manager.notify(notifyId, notification);
            result = true;
        } catch (Throwable ignore) {
            result = false;
        }
        return result;
    }

    public final void refresh(Context context, AppState state) {
        // Nothing runs until data is loaded or while notifications cannot be shown.
        if (state.getLoadState() != LoadState.LOADED) return;
        if (!canNotify(context)) return;

        // Channels are re-registered on each refresh before posting; recreating an existing
        // channel keeps the user's importance choice.
        createChannels(context);
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Both toggles default to off, so nothing is posted until settings turn them on.
        boolean alertsEnabled = prefs.getBoolean(alertEnabledKey, false);
        boolean summaryEnabled = prefs.getBoolean(summaryEnabledKey, false);
        if (alertsEnabled) {
            notifyAlerts(context, state);
        }
        if (summaryEnabled) {
            notifySummary(context, state);
        }
    }

    public final void createChannels(Context context) {
        // Channels exist only from Android O; earlier versions post without them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        Object manager = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NotificationManager mgr = manager instanceof NotificationManager ? (NotificationManager) manager : null;
        if (mgr == null) return;
        NotificationChannel alertChannel = new NotificationChannel(alertChannelId,
                StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
        alertChannel.setDescription(StringDecoder.decode(new byte[]{}, new byte[]{}));
        alertChannel.enableVibration(true);
        NotificationChannel summaryChannel = new NotificationChannel(summaryChannelId,
                StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_DEFAULT);
        summaryChannel.setDescription(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mgr.createNotificationChannels(CollectionsKt.listOf(new NotificationChannel[]{alertChannel, summaryChannel}));
    }

    public final boolean hasNotifyPermission(Context context) {
        // Below API 33 there is no runtime notification permission, so only the app-level switch
        // checked in canNotify applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true;
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean canNotify(Context context) {
        // Needs both the runtime permission and notifications not being disabled for the app.
        return hasNotifyPermission(context) && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
