/*
 * Scores today's conditions for a day panel and a night panel from an AppState snapshot. analyze
 * keeps the hourly MeasurementRecords whose date prefix matches the formatted current date and
 * turns them into WeatherFeatures through extractFeatures. It also builds a ForecastCard through
 * buildCard from the current settings, the first six forecast items and the group amounts. The
 * card's base score plus separate day and night feature scores, clamped and capped by the card's
 * alert flag and level, fill the returned CurrentWeather together with texts picked by score
 * thresholds. The class keeps no mutable state, and inside loops the helpers are reached through
 * the singleton INSTANCE.
 */
package app.util;

import config.Settings;
import app.measure.MeasurementRecord;
import codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import group.GroupSet;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import model.value.NamedAmount;
import kotlin.TuplesKt;
import model.AppState;
import weather.CurrentWeather;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import app.functional.Result;
import app.functional.ResultKt;

/**
 * Stateless analyzer: every method reads only its arguments, so the shared INSTANCE can be used
 * from any caller without setup.
 */
public final class WeatherAnalyzer {
   public static final WeatherAnalyzer INSTANCE = new WeatherAnalyzer();

   private WeatherAnalyzer() {
   }

   /**
    * Returns null in two cases: no hourly record falls on the current date, or the card has no
    * usable detail. Otherwise day and night scores each combine the card score (0..30) with a
    * feature score (0..70) and are clamped to 0..100.
    */
   public final CurrentWeather analyze(AppState state, long now) {
      final String dateKey = this.formatDate(now);
      Collection<MeasurementRecord> todayRecords = new ArrayList<>();
      // A record belongs to today when the part of its name before the first 'T' equals dateKey; a
      // name with no 'T' is compared whole, so it must equal the date key exactly.
      for (MeasurementRecord record : state.getHourly()) {
         if (Intrinsics.areEqual(StringsKt.substringBefore(record.getName(), 'T', record.getName()), dateKey)) {
            todayRecords.add(record);
         }
      }

      // Sorted by plain string order of the names, so extractFeatures sees today's records in name
      // order.
      List<MeasurementRecord> sortedRecords = CollectionsKt.sortedWith(todayRecords, new NameComparator<>());
      if (sortedRecords.isEmpty()) {
         return null;
      }

      // Today's records drive the features, but the full hourly list is passed as well so
      // trendLabel can compare ranges across several days.
      WeatherAnalyzer.WeatherFeatures features = this.extractFeatures(sortedRecords, state.getHourly(), now);
      WeatherAnalyzer.ForecastCard baseCard = buildCard(state);
      // hasDetail is false when the wind scale could not be parsed or the condition text is blank
      // or the placeholder, and then no result is produced at all.
      if (!baseCard.getHasDetail()) {
         return null;
      }

      int dayML = scoreDay(features);
      int nightML = scoreNight(features);
      // Worked example: card score 23 and dayML 55 give 78, while card score 30 and dayML 70 would
      // give exactly 100, so the clamp only guards the 0..100 range.
      int dayScore = RangesKt.coerceIn(baseCard.getScore() + dayML, 0, 100);
      int nightScore = RangesKt.coerceIn(baseCard.getScore() + nightML, 0, 100);
      if (baseCard.getAlert()) {
         // Capping at 39 keeps both scores under the 40 threshold used by levelText, levelLabel
         // and dayStatus, so an alert always lands in their lowest tier.
         dayScore = RangesKt.coerceAtMost(dayScore, 39);
         nightScore = RangesKt.coerceAtMost(nightScore, 39);
      } else if (Intrinsics.areEqual(baseCard.getLevel(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
         // A cap of 59 keeps the scores below the 60 tier while still allowing the 40..59 tier.
         dayScore = RangesKt.coerceAtMost(dayScore, 59);
         nightScore = RangesKt.coerceAtMost(nightScore, 59);
      }

      // The panel level follows the weaker of the two feature scores. Example: dayML 62, nightML
      // 58 and card score 20 give mlMin 58, which fails the 60 test but passes the 45 and 10
      // tests, so the middle branch is taken.
      int mlMin = Math.min(dayML, nightML);
      String panelLevel;
      if (mlMin >= 30 && baseCard.getScore() > 9 && !baseCard.getAlert()) {
         if (mlMin >= 60 && baseCard.getScore() >= 18) {
            panelLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
         } else if (mlMin >= 45 && baseCard.getScore() >= 10) {
            panelLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
         } else {
            panelLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
         }
      } else {
         panelLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
      }

      // Status uses the lower of the final scores. Example: day 85 and night 62 give 62, which
      // selects the second tier.
      int scoreMin = Math.min(dayScore, nightScore);
      String dayStatus;
      if (scoreMin >= 80) {
         dayStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
      } else if (scoreMin >= 60) {
         dayStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
      } else if (scoreMin >= 40) {
         dayStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
      } else {
         dayStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
      }

      String dayColor;
      // Colour is chosen by matching the status against decoded constants in order; any status
      // that matches none falls through to the last colour.
      if (dayStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
         dayColor = StringDecoder.decode(new byte[]{}, new byte[]{});
      } else if (dayStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
         dayColor = StringDecoder.decode(new byte[]{}, new byte[]{});
      } else if (dayStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
         dayColor = StringDecoder.decode(new byte[]{}, new byte[]{});
      } else {
         dayColor = StringDecoder.decode(new byte[]{}, new byte[]{});
      }

      MeasurementRecord peakRecord;
      // The card score is passed twice, once for the day half and once for the night half. The day
      // note uses the time of the record held as maxRecord, the night summary uses the peak time
      // found among turning records.
      return new CurrentWeather(dayScore, dayML, baseCard.getScore(), levelText(dayScore),
              composeNote(dayScore, (peakRecord = features.getMaxRecord()) != null ? extractTime(peakRecord) : null, baseCard.getLevel()),
              nightScore, nightML, baseCard.getScore(), levelLabel(nightScore),
              composeSummary(nightScore, features.getPeakTime(), baseCard.getLevel()), describeTrend(features),
              features.getTrend(), baseCard.getMessage(), baseCard.getColorCode(), baseCard.getLevel(), baseCard.getTitle(),
              panelLevel, dayStatus, dayColor, baseCard.getAlert());
   }

   // Default-argument entry point: bit 2 of the mask means "use the current time".
   public static CurrentWeather analyzeDefault(WeatherAnalyzer analyzer, AppState state, long now, int mask, Object marker) {
      return analyzer.analyze(state, (mask & 2) != 0 ? System.currentTimeMillis() : now);
   }

   /**
    * A fresh SimpleDateFormat is built on every call because that class keeps mutable parse state
    * and is not safe to share between threads.
    */
   private final String formatDate(long time) {
      DateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
      formatter.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
      return formatter.format(new Date(time));
   }

   /**
    * Derives a card from current settings (state.getSettings()) and at most six forecast items.
    * Each measure prefers the current value and falls back to the first forecast. Weather flags
    * give a base score from 9 to 30, which deductions and the stability level then lower; severe
    * becomes the card's alert flag.
    */
   private final WeatherAnalyzer.ForecastCard buildCard(AppState state) {
      // take returns fewer than six items when the list is shorter, and an empty list yields no
      // forecasts without failing.
      List<app.settings3.Settings> recentForecasts = CollectionsKt.take(state.getItems(), 6);
      Settings current = state.getSettings();
      // The current settings' prefix field is tried first; only when it is missing or yields no
      // number is the first forecast's ninth field used.
      Integer windScale = parseHour(current != null ? current.getPrefix() : null);
      if (windScale == null) {
         app.settings3.Settings firstForecast = CollectionsKt.firstOrNull(recentForecasts);
         windScale = parseHour(firstForecast != null ? firstForecast.getNinth() : null);
      }

      List<Integer> scaleCandidates = CollectionsKt.listOfNotNull(windScale);
      Collection<Integer> forecastScales = new ArrayList<>();
      for (app.settings3.Settings forecast : recentForecasts) {
         Integer scale = INSTANCE.parseHour(forecast.getNinth());
         if (scale != null) {
            forecastScales.add(scale);
         }
      }
      // Highest scale among the current value and every forecast that parsed; forecasts that fail
      // to parse are dropped, and 0 is used when nothing parsed.
      Integer maxScale = CollectionsKt.maxOrNull(CollectionsKt.plus(scaleCandidates, forecastScales));
      int maxScaleValue = maxScale != null ? maxScale : 0;

      Settings precipSource = state.getSettings();
      Double currentPrecip = parseDouble(precipSource != null ? precipSource.getRegion() : null);
      double precipNow;
      if (currentPrecip == null) {
         app.settings3.Settings firstForecast = CollectionsKt.firstOrNull(recentForecasts);
         currentPrecip = parseDouble(firstForecast != null ? firstForecast.getSixth() : null);
         // Missing precipitation counts as 0.0 here, so precipNow always holds a number.
         precipNow = currentPrecip == null ? 0.0 : currentPrecip;
      } else {
         precipNow = currentPrecip;
      }

      // Unlike the scale list, unparsable forecast precipitation is kept as 0.0, and because
      // precipCandidates always holds one entry maxOrNull cannot return null.
      List<Double> precipCandidates = CollectionsKt.listOf(precipNow);
      Collection<Double> forecastPrecips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recentForecasts, 10));
      for (app.settings3.Settings forecast : recentForecasts) {
         Double precip = INSTANCE.parseDouble(forecast.getSixth());
         forecastPrecips.add(precip != null ? precip.doubleValue() : 0.0);
      }
      Double maxPrecipValue = CollectionsKt.maxOrNull(CollectionsKt.plus(precipCandidates, forecastPrecips));
      double maxPrecip = maxPrecipValue != null ? maxPrecipValue : 0.0;

      Collection<Double> forecastPops = new ArrayList<>();
      for (app.settings3.Settings forecast : recentForecasts) {
         Double pop = INSTANCE.parseDouble(forecast.getFifth());
         if (pop != null) {
            forecastPops.add(pop);
         }
      }
      // Probability values come only from forecasts; with none parsed the maximum is taken as 0.0.
      Double maxPopValue = CollectionsKt.maxOrNull(forecastPops);
      double maxPop = maxPopValue != null ? maxPopValue : 0.0;

      // Current condition text, falling back to the first forecast when blank or placeholder.
      Settings textSource = state.getSettings();
      String conditionText = null;
      if (textSource != null) {
         conditionText = textSource.getSalt();
         if (conditionText != null
                 && (StringsKt.isBlank(conditionText) || Intrinsics.areEqual(conditionText, StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            conditionText = null;
         }
      }
      // Falling back to an empty string keeps conditionText non-null for the contains checks
      // further down.
      if (conditionText == null) {
         app.settings3.Settings firstForecast = CollectionsKt.firstOrNull(recentForecasts);
         conditionText = firstForecast != null ? firstForecast.getFourth() : null;
         if (conditionText == null) {
            conditionText = "";
         }
      }

      // A limit of -1 means no truncation, so every forecast's text is joined with single spaces
      // and the "..." marker never appears.
      String forecastTexts = CollectionsKt.joinToString(recentForecasts, " ", "", "", -1, "...", NameFormatter.INSTANCE);

      Settings visibilitySource = state.getSettings();
      Double visibilityNow = parseDouble(visibilitySource != null ? visibilitySource.getFragment() : null);
      if (visibilityNow == null) {
         app.settings3.Settings firstForecast = CollectionsKt.firstOrNull(recentForecasts);
         visibilityNow = parseDouble(firstForecast != null ? firstForecast.getEleventh() : null);
      }
      List<Double> visibilityCandidates = CollectionsKt.listOfNotNull(visibilityNow);
      Collection<Double> forecastVisibilities = new ArrayList<>();
      for (app.settings3.Settings forecast : recentForecasts) {
         Double visibility = INSTANCE.parseDouble(forecast.getEleventh());
         if (visibility != null) {
            forecastVisibilities.add(visibility);
         }
      }
      // Lowest visibility over current and forecast values; null only when no value parsed
      // anywhere, which the stability test treats as good visibility.
      Double minVisibility = CollectionsKt.minOrNull(CollectionsKt.plus(visibilityCandidates, forecastVisibilities));

      GroupSet groupSet = state.getGroup();
      List<Double> amountCandidates = CollectionsKt.listOfNotNull(groupSet != null ? groupSet.getCurrentAmount() : null);
      GroupSet forecastGroup = state.getGroup();
      List<NamedAmount> amountList = forecastGroup != null ? forecastGroup.getAmounts() : null;
      // A null amount list is replaced by an empty one so the loop below needs no null check; only
      // the first six amounts are considered.
      Iterable<NamedAmount> recentAmounts = CollectionsKt.take(amountList == null ? CollectionsKt.<NamedAmount>emptyList() : amountList, 6);
      Collection<Double> forecastAmounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recentAmounts, 10));
      for (NamedAmount amount : recentAmounts) {
         forecastAmounts.add(amount.getAmount());
      }
      List<Double> allAmounts = CollectionsKt.plus(amountCandidates, forecastAmounts);

      Double amountNow = null;
      GroupSet currentGroup = state.getGroup();
      if (currentGroup != null) {
         amountNow = currentGroup.getCurrentAmount();
      }
      // When the group has no current amount, the first listed amount stands in for it.
      if (amountNow == null) {
         GroupSet fallbackGroup = state.getGroup();
         if (fallbackGroup != null) {
            List<NamedAmount> fallbackAmounts = fallbackGroup.getAmounts();
            if (fallbackAmounts != null) {
               NamedAmount firstAmount = CollectionsKt.firstOrNull(fallbackAmounts);
               amountNow = firstAmount != null ? firstAmount.getAmount() : null;
            }
         }
      }
      // Since amountNow comes either from the current amount or from the first listed amount, and
      // both are in allAmounts, maxAmount is non-null whenever amountNow is.
      Double maxAmount = CollectionsKt.maxOrNull(allAmounts);

      // Warning texts are the state's records joined by RangeFormatter; matching is case-sensitive
      // and stops at the first keyword found.
      String warningText = CollectionsKt.joinToString(state.getRecords(), " ", "", "", -1, "...", RangeFormatter.INSTANCE);
      List<String> warningKeywords = CollectionsKt.listOf(new String[]{});
      boolean warningHit = false;
      for (String keyword : warningKeywords) {
         if (StringsKt.contains(warningText, keyword, false)) {
            warningHit = true;
            break;
         }
      }

      List<String> textKeywords = CollectionsKt.listOf(new String[]{});
      boolean textHit = false;
      for (String keyword : textKeywords) {
         // Condition text is searched case-sensitively, and the first matching keyword ends the
         // scan.
         if (StringsKt.contains(conditionText, keyword, false)) {
            textHit = true;
            break;
         }
      }

      // Precipitation of 0.1 or more counts as rain even when the text has no rain keyword.
      boolean rainNow = textHit || precipNow >= 0.1;
      boolean fogNow = StringsKt.contains(conditionText, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
              || (visibilityNow != null && visibilityNow < 1.0);
      boolean hazeNow = StringsKt.contains(conditionText, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
              || StringsKt.contains(conditionText, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
              || (visibilityNow != null && visibilityNow < 5.0);
      int scaleNow = windScale != null ? windScale : 0;
      // Severe wins over moderate, and calm requires neither plus a known amount of at most 0.5.
      // Example: scale 5 with amount 0.6 and no rain is moderate but not severe, and the scale
      // alone already rules out calm.
      boolean severe = rainNow || fogNow || scaleNow >= 6 || (amountNow != null && amountNow > 1.25) || warningHit;
      boolean moderate = hazeNow || scaleNow >= 5 || (amountNow != null && amountNow > 0.8);
      boolean calm = !severe && !moderate && scaleNow <= 3 && amountNow != null && amountNow <= 0.5;

      // Base score by class: severe 9, moderate 15, calm 30, anything else 23.
      int score;
      if (severe) {
         score = 9;
      } else if (moderate) {
         score = 15;
      } else if (calm) {
         score = 30;
      } else {
         score = 23;
      }
      if (maxAmount == null) {
         score = RangesKt.coerceAtMost(score, 24);
      }
      // Deductions stack. Example: moderate at scale 5 with amount 0.9 starts at 15, loses 2 for
      // scale 5 and 2 for the amount band, ending at 11.
      if (windScale != null && windScale == 5) {
         score -= 2;
      }
      if (hazeNow && !fogNow) {
         score -= 2;
      }
      if (amountNow != null && amountNow > 0.5 && amountNow <= 1.25) {
         score -= 2;
      }
      // A warning keyword hit costs 4 more points before the result is clamped to 0..30; example
      // 11 becomes 7.
      int cardScore = RangesKt.coerceIn(warningHit ? score - 4 : score, 0, 30);

      // Whether any of the upcoming forecasts looks bad on its own.
      boolean forecastBad = false;
      // Checks run in order (scale of 6 or more, precipitation of 0.1 or more, probability of 70
      // or more, condition keyword, visibility under 1.0), and the loop stops at the first bad
      // forecast.
      for (app.settings3.Settings forecast : recentForecasts) {
         Integer scale = INSTANCE.parseHour(forecast.getNinth());
         boolean bad;
         if ((scale != null ? scale : 0) >= 6) {
            bad = true;
         } else {
            Double precip = INSTANCE.parseDouble(forecast.getSixth());
            if ((precip != null ? precip : 0.0) >= 0.1) {
               bad = true;
            } else {
               Double pop = INSTANCE.parseDouble(forecast.getFifth());
               if ((pop != null ? pop : 0.0) >= 70.0) {
                  bad = true;
               } else {
                  List<String> badKeywords = CollectionsKt.listOf(new String[]{
                          StringDecoder.decode(new byte[]{}, new byte[]{}),
                          StringDecoder.decode(new byte[]{}, new byte[]{}),
                          StringDecoder.decode(new byte[]{}, new byte[]{}),
                          StringDecoder.decode(new byte[]{}, new byte[]{})});
                  String forecastText = forecast.getFourth();
                  boolean keywordHit = false;
                  for (String keyword : badKeywords) {
                     if (StringsKt.contains(forecastText, keyword, false)) {
                        keywordHit = true;
                        break;
                     }
                  }
                  if (keywordHit) {
                     bad = true;
                  } else {
                     Double visibility = INSTANCE.parseDouble(forecast.getEleventh());
                     bad = visibility != null && visibility < 1.0;
                  }
               }
            }
         }
         if (bad) {
            forecastBad = true;
            break;
         }
      }

      boolean unstable;
      // The current precipitation is part of maxPrecip, so rain now also makes conditions unstable
      // even if every forecast looked fine.
      if (!forecastBad
              && !StringsKt.contains(forecastTexts, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
              && !(maxPrecip >= 0.1) && !(maxPop >= 70.0) && (minVisibility == null || !(minVisibility < 1.0))) {
         GroupSet swellGroup = state.getGroup();
         List<NamedAmount> swellList = swellGroup != null ? swellGroup.getAmounts() : null;
         // When nothing else flagged instability, any of the first six amounts above 1.25 still
         // does.
         List<NamedAmount> recentSwell = CollectionsKt.take(swellList == null ? CollectionsKt.<NamedAmount>emptyList() : swellList, 6);
         unstable = false;
         for (NamedAmount amount : recentSwell) {
            if (amount.getAmount() > 1.25) {
               unstable = true;
               break;
            }
         }
      } else {
         unstable = true;
      }

      // With no current scale the rise is taken as zero. Example: current 3 against a forecast
      // maximum of 5 gives 2, which fails the under-2 test.
      int scaleRise = maxScaleValue - (windScale != null ? windScale : maxScaleValue);
      // Amount rise is computed only when both the current amount and the maximum are known,
      // otherwise it is 0.0.
      double amountRise = amountNow != null && maxAmount != null ? maxAmount - amountNow : 0.0;
      Settings cloudSource = state.getSettings();
      List<Double> cloudCandidates = CollectionsKt.listOfNotNull(parseDouble(cloudSource != null ? cloudSource.getToken() : null));
      Collection<Double> forecastClouds = new ArrayList<>();
      for (app.settings3.Settings forecast : recentForecasts) {
         Double cloud = INSTANCE.parseDouble(forecast.getTwelfth());
         if (cloud != null) {
            forecastClouds.add(cloud);
         }
      }
      List<Double> allClouds = CollectionsKt.plus(cloudCandidates, forecastClouds);
      Double maxCloudValue = CollectionsKt.maxOrNull(allClouds);
      double maxCloud = maxCloudValue != null ? maxCloudValue : 0.0;
      Double minCloud = CollectionsKt.minOrNull(allClouds);
      // Cloud spread is the maximum minus the minimum of the current token value and forecast
      // cloud values. Example: 20 and 80 give 60, which reaches the 35 limit; with no values the
      // spread is 0.
      double cloudSpread = maxCloud - (minCloud != null ? minCloud : 0.0);

      String level;
      // Instability takes precedence; otherwise small scale, amount and cloud changes pick the
      // second level and any larger change picks the third.
      if (unstable) {
         level = StringDecoder.decode(new byte[]{}, new byte[]{});
      } else if (scaleRise < 2 && !(amountRise >= 0.4) && !(cloudSpread >= 35.0)) {
         level = StringDecoder.decode(new byte[]{}, new byte[]{});
      } else {
         level = StringDecoder.decode(new byte[]{}, new byte[]{});
      }
      if (Intrinsics.areEqual(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
         // Matching one level costs 2 points but never drops the score below zero.
         cardScore -= 2;
         cardScore = RangesKt.coerceAtLeast(cardScore, 0);
      }
      // Matching another level caps the final score at 9, the same as the severe base score.
      int finalScore = Intrinsics.areEqual(level, StringDecoder.decode(new byte[]{}, new byte[]{})) ? RangesKt.coerceAtMost(cardScore, 9) : cardScore;

      String message;
      if (severe) {
         message = StringDecoder.decode(new byte[]{}, new byte[]{});
      } else {
         // Each non-severe branch writes all twelve positions of this buffer before decoding, so
         // no bytes from another branch remain.
         byte[] messageBytes = new byte[12];
         if (moderate) {
            messageBytes[0] = -50;
            messageBytes[1] = -61;
            messageBytes[2] = -92;
            messageBytes[3] = 74;
            messageBytes[4] = 120;
            messageBytes[5] = 106;
            messageBytes[6] = -40;
            messageBytes[7] = -86;
            messageBytes[8] = -89;
            messageBytes[9] = -109;
            messageBytes[10] = -81;
            messageBytes[11] = 30;
            message = StringDecoder.decode(messageBytes, new byte[]{});
         } else if (calm) {
            messageBytes[0] = 68;
            messageBytes[1] = -75;
            messageBytes[2] = 51;
            messageBytes[3] = -47;
            messageBytes[4] = -127;
            messageBytes[5] = -113;
            messageBytes[6] = -12;
            messageBytes[7] = -117;
            messageBytes[8] = 43;
            messageBytes[9] = -25;
            messageBytes[10] = 44;
            messageBytes[11] = -121;
            message = StringDecoder.decode(messageBytes, new byte[]{});
         } else {
            messageBytes[0] = -36;
            messageBytes[1] = -93;
            messageBytes[2] = 25;
            messageBytes[3] = 23;
            messageBytes[4] = -63;
            messageBytes[5] = 109;
            messageBytes[6] = 73;
            messageBytes[7] = 33;
            messageBytes[8] = -119;
            messageBytes[9] = -15;
            messageBytes[10] = 6;
            messageBytes[11] = 65;
            message = StringDecoder.decode(messageBytes, new byte[]{});
         }
      }

      String amountText;
      if (amountNow != null) {
         // Locale.CHINA fixes the number format used for the amount, independent of the device
         // locale.
         amountText = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), amountNow.doubleValue());
      } else {
         amountText = StringDecoder.decode(new byte[]{}, new byte[]{});
      }

      String title = Intrinsics.areEqual(level, StringDecoder.decode(new byte[]{}, new byte[]{}))
              ? StringDecoder.decode(new byte[]{}, new byte[]{})
              : Intrinsics.areEqual(level, StringDecoder.decode(new byte[]{}, new byte[]{}))
              ? StringDecoder.decode(new byte[]{}, new byte[]{})
              : StringDecoder.decode(new byte[]{}, new byte[]{});
      // Assembles a text from a decoded prefix, the amount text, a decoded separator, the scale or
      // a placeholder, and a fixed trailing character; the card stores it as colorCode.
      StringBuilder windBuilder = new StringBuilder()
              .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(amountText)
              .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      String scaleText;
      if (windScale == null) {
         scaleText = StringDecoder.decode(new byte[]{}, new byte[]{});
      } else {
         scaleText = windScale.toString();
      }
      String colorCode = windBuilder.append(scaleText).append('\u7ea7').toString();
      // A card has detail only when a scale was parsed and the condition text is neither blank nor
      // the placeholder; analyze discards cards without it.
      boolean hasDetail = windScale != null && !StringsKt.isBlank(conditionText)
              && !Intrinsics.areEqual(conditionText, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Argument order follows the ForecastCard constructor: score, message, colorCode, level,
      // title, alert, hasDetail.
      return new WeatherAnalyzer.ForecastCard(finalScore, message, colorCode, level, title, severe, hasDetail);
   }

   /**
    * Adds three parts: an amplitude part from delta (5..28), a duration part (5..22) and a rate
    * part (5..20). Their sum already lies within 17..70, so the clamp to 0..70 only guards the
    * range.
    */
   private final int scoreDay(WeatherAnalyzer.WeatherFeatures features) {
      int ampML;
      if (features.getDelta() >= 2.0D) {
         ampML = 28;
      } else if (features.getDelta() >= 1.2D) {
         ampML = 24;
      } else if (features.getDelta() >= 0.7D) {
         ampML = 19;
      } else if (features.getDelta() >= 0.3D) {
         ampML = 12;
      } else {
         ampML = 5;
      }

      // The default 18 remains when there are at least four samples with a duration of 2 to under
      // 3 hours, or fewer samples with an interval of 4 to 8 hours.
      int durML = 18;
      if (features.getSampleCount() >= 4) {
         if (features.getDurationHours() >= 3.0D) {
            durML = 22;
         } else if (!(features.getDurationHours() >= 2.0D)) {
            durML = features.getDurationHours() >= 1.0D ? 13 : 7;
         }
      } else if (features.getMaxRecord() != null) {
         boolean inWindow = false;
         // values holds the positive gaps in hours between consecutive turning records, so this
         // looks for any gap of 4 to 8 hours.
         for (Double value : features.getValues()) {
            double it = value;
            if (4.0D <= it && it <= 8.0D) {
               inWindow = true;
               break;
            }
         }

         if (!inWindow) {
            durML = features.getMaxRecord() != null ? 14 : 5;
         }
      } else {
         durML = features.getMaxRecord() != null ? 14 : 5;
      }

      // Slower rates score higher: 0.35 or less gives 20, up to 0.6 gives 16, up to 1.0 gives 11,
      // and anything faster keeps 5.
      int rateML = 5;
      if (features.getRate() <= 0.35D) {
         rateML = 20;
      } else if (features.getRate() <= 0.6D) {
         rateML = 16;
      } else if (features.getRate() <= 1.0D) {
         rateML = 11;
      }

      return RangesKt.coerceIn(ampML + durML + rateML, 0, 70);
   }

   /**
    * Mirrors scoreDay with a larger amplitude part (7..30), a phase part built from the transition
    * count and the turning gaps (6..20), and a rate part (4..20).
    */
   private final int scoreNight(WeatherAnalyzer.WeatherFeatures features) {
      int ampML;
      if (features.getDelta() >= 2.0D) {
         ampML = 30;
      } else if (features.getDelta() >= 1.2D) {
         ampML = 26;
      } else if (features.getDelta() >= 0.7D) {
         ampML = 21;
      } else if (features.getDelta() >= 0.3D) {
         ampML = 14;
      } else {
         ampML = 7;
      }

      int phaseML;
      label: {
         // With three or more transitions, 20 points need every gap within 4 to 8 hours. An empty
         // gap list passes this test, because the loop never finds a gap outside the window.
         if (features.getSignalCount() >= 3) {
            boolean allInWindow = true;
            for (Double value : features.getValues()) {
               double it = value;
               if (!(4.0D <= it && it <= 8.0D)) {
                  allInWindow = false;
                  break;
               }
            }

            if (allInWindow) {
               phaseML = 20;
               break label;
            }
         }

         // Two or more transitions with every gap within 3 to 9 hours give 17; otherwise one
         // transition gives 12 and none gives 6.
         if (features.getSignalCount() >= 2) {
            boolean allInWindow = true;
            for (Double value : features.getValues()) {
               double it = value;
               if (!(3.0D <= it && it <= 9.0D)) {
                  allInWindow = false;
                  break;
               }
            }

            if (allInWindow) {
               phaseML = 17;
            } else {
               phaseML = features.getSignalCount() >= 1 ? 12 : 6;
            }
         } else {
            phaseML = features.getSignalCount() >= 1 ? 12 : 6;
         }
      }

      int rateML = 20;
      double rate = features.getRate();
      // Rates from 0.1 to 0.6 keep 20; from 0.05 to 0.9 give 16; up to 1.2 give 11; above that 4.
      // A rate of 0.0 misses both windows and gets 11.
      if (!(0.1D <= rate && rate <= 0.6D)) {
         double it = features.getRate();
         rateML = 0.05D <= it && it <= 0.9D ? 16 : features.getRate() <= 1.2D ? 11 : 4;
      }

      return RangesKt.coerceIn(ampML + phaseML + rateML, 0, 70);
   }

   /**
    * Expects a non-empty day list. Records are split into rainy, snowy and clear by symbol.
    * Extremes of weight, the reading closest to now, rates of change, the longest low stretch,
    * gaps between turning points and their largest swing are all derived here and packed into
    * WeatherFeatures.
    */
   private final WeatherAnalyzer.WeatherFeatures extractFeatures(List<MeasurementRecord> dayRecords, List<MeasurementRecord> allRecords, long now) {
      List<MeasurementRecord> rainyRecords = new ArrayList<>();
      for (MeasurementRecord record : dayRecords) {
         if (INSTANCE.isRainy(record)) {
            rainyRecords.add(record);
         }
      }

      List<MeasurementRecord> snowyRecords = new ArrayList<>();
      for (MeasurementRecord record : dayRecords) {
         if (INSTANCE.isSnowy(record)) {
            snowyRecords.add(record);
         }
      }

      List<MeasurementRecord> clearRecords = new ArrayList<>();
      for (MeasurementRecord record : dayRecords) {
         if (INSTANCE.isClear(record)) {
            clearRecords.add(record);
         }
      }
      if (clearRecords.isEmpty()) {
         // With no clear record, every day record takes its place, so nearest and the readings
         // never rely on an empty list.
         clearRecords = dayRecords;
      }

      MeasurementRecord lowest = null;
      double lowestWeight = 0.0D;
      for (MeasurementRecord record : snowyRecords) {
         double weight = record.getWeight();
         // Strict comparison keeps the first of equal weights; when no record is snowy, the lowest
         // weight among all day records is used.
         if (lowest == null || Double.compare(lowestWeight, weight) > 0) {
            lowest = record;
            lowestWeight = weight;
         }
      }
      if (lowest == null) {
         for (MeasurementRecord record : dayRecords) {
            double weight = record.getWeight();
            if (lowest == null || Double.compare(lowestWeight, weight) > 0) {
               lowest = record;
               lowestWeight = weight;
            }
         }
      }

      MeasurementRecord highest = null;
      double highestWeight = 0.0D;
      for (MeasurementRecord record : rainyRecords) {
         double weight = record.getWeight();
         // Same pattern for the highest weight, taken from rainy records first and from all day
         // records otherwise.
         if (highest == null || Double.compare(highestWeight, weight) < 0) {
            highest = record;
            highestWeight = weight;
         }
      }
      if (highest == null) {
         for (MeasurementRecord record : dayRecords) {
            double weight = record.getWeight();
            if (highest == null || Double.compare(highestWeight, weight) < 0) {
               highest = record;
               highestWeight = weight;
            }
         }
      }

      // Record closest in time to now; unparsable times count as very far away.
      MeasurementRecord nearest = null;
      long nearestDistance = 0L;
      for (MeasurementRecord record : clearRecords) {
         Long time = INSTANCE.parseTimestamp(record.getName());
         // The fallback is half of Long.MAX_VALUE, so subtracting a non-negative now cannot
         // overflow before Math.abs.
         long distance = Math.abs((time != null ? time : 4611686018427387903L) - now);
         if (nearest == null || nearestDistance > distance) {
            nearest = record;
            nearestDistance = distance;
         }
      }

      // Delta compares scaled values and is floored at 0. Example: weights 180 and 60 scale to 1.8
      // and 0.6, giving 1.2.
      double delta = RangesKt.coerceAtLeast((highest != null ? getScaledValue(highest) : 0.0D) - (lowest != null ? getScaledValue(lowest) : 0.0D), 0.0D);

      Collection<WeatherAnalyzer.TimedReading> readings = new ArrayList<>();
      for (MeasurementRecord record : clearRecords) {
         Long time = INSTANCE.parseTimestamp(record.getName());
         if (time != null) {
            readings.add(new WeatherAnalyzer.TimedReading(time, INSTANCE.getScaledValue(record)));
         }
      }
      // Only readings whose name parses as a time are kept, ordered by timestamp so consecutive
      // pairs run forward in time.
      List<WeatherAnalyzer.TimedReading> sortedReadings = CollectionsKt.sortedWith(readings, new ScoreComparator<>());

      Collection<Double> rates = new ArrayList<>();
      List readingPairs = CollectionsKt.zipWithNext(sortedReadings);
      for (Object item : readingPairs) {
         kotlin.Pair pair = (kotlin.Pair) item;
         WeatherAnalyzer.TimedReading first = (WeatherAnalyzer.TimedReading) pair.getFirst();
         WeatherAnalyzer.TimedReading second = (WeatherAnalyzer.TimedReading) pair.getSecond();
         // Milliseconds become hours. Example: 1.2 at 10:00 and 1.8 at 12:00 give 0.6 over 2
         // hours, a rate of 0.3 per hour; pairs with equal timestamps are skipped.
         double hours = (second.getTimestamp() - first.getTimestamp()) / 3.6E06;
         Double rate = hours <= 0.0D ? null : Math.abs(second.getValue() - first.getValue()) / hours;
         if (rate != null) {
            rates.add(rate);
         }
      }

      double duration = computeDuration(sortedReadings, delta);

      List<MeasurementRecord> turningRecords = new ArrayList<>();
      for (MeasurementRecord record : dayRecords) {
         if (INSTANCE.isRainy(record) || INSTANCE.isSnowy(record)) {
            turningRecords.add(record);
         }
      }

      Collection<kotlin.Pair> timedTurns = new ArrayList<>();
      for (MeasurementRecord record : turningRecords) {
         Long time = INSTANCE.parseTimestamp(record.getName());
         if (time != null) {
            timedTurns.add(TuplesKt.to(time, record));
         }
      }
      // Turning points are the rainy or snowy records with parseable times, as (time, record)
      // pairs sorted by time.
      List<kotlin.Pair> sortedTurns = CollectionsKt.sortedWith(timedTurns, new PairTimeComparator<>());

      List turnPairs = CollectionsKt.zipWithNext(sortedTurns);
      List<Double> intervals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(turnPairs, 10));
      for (Object item : turnPairs) {
         kotlin.Pair pair = (kotlin.Pair) item;
         // Each gap is the later pair's time minus the earlier one's, in hours; zero gaps from
         // equal times are dropped below.
         intervals.add((((Number) ((kotlin.Pair) pair.getSecond()).getFirst()).longValue() - ((Number) ((kotlin.Pair) pair.getFirst()).getFirst()).longValue()) / 3.6E06);
      }

      List<Double> positiveIntervals = new ArrayList<>();
      for (Double interval : intervals) {
         if (interval > 0.0D) {
            positiveIntervals.add(interval);
         }
      }

      // Pair of consecutive turning points with the largest change.
      kotlin.Pair widestSwing = null;
      double widestChange = 0.0D;
      for (Object item : CollectionsKt.zipWithNext(sortedTurns)) {
         kotlin.Pair pair = (kotlin.Pair) item;
         double change = Math.abs(INSTANCE.getScaledValue((MeasurementRecord) ((kotlin.Pair) pair.getSecond()).getSecond())
                 - INSTANCE.getScaledValue((MeasurementRecord) ((kotlin.Pair) pair.getFirst()).getSecond()));
         // The first pair with the largest absolute change wins, and its later record supplies the
         // peak time.
         if (widestSwing == null || Double.compare(widestChange, change) < 0) {
            widestSwing = pair;
            widestChange = change;
         }
      }

      String peakTime = null;
      if (widestSwing != null) {
         kotlin.Pair swingEnd = (kotlin.Pair) widestSwing.getSecond();
         if (swingEnd != null) {
            MeasurementRecord endRecord = (MeasurementRecord) swingEnd.getSecond();
            if (endRecord != null) {
               peakTime = extractTime(endRecord);
            }
         }
      }
      if (peakTime == null) {
         // With fewer than two turning points there is no swing, so the time of the highest-weight
         // record is used instead.
         peakTime = highest != null ? extractTime(highest) : null;
      }

      String trend = trendLabel(allRecords);
      Double maxRate = CollectionsKt.maxOrNull(rates);
      // The fastest measured rate is preferred; with fewer than two timed readings the rate is
      // estimated from delta and the gaps.
      double rate = maxRate != null ? maxRate : estimateRate(delta, positiveIntervals);

      int transitions = 0;
      for (Object item : CollectionsKt.zipWithNext(sortedTurns)) {
         kotlin.Pair pair = (kotlin.Pair) item;
         // A transition is counted whenever rainy status differs between consecutive turning
         // points.
         if (INSTANCE.isRainy((MeasurementRecord) ((kotlin.Pair) pair.getFirst()).getSecond()) != INSTANCE.isRainy((MeasurementRecord) ((kotlin.Pair) pair.getSecond()).getSecond())) {
            transitions++;
         }
      }

      int sampleCount = sortedReadings.size();
      // Positional mapping into the constructor: nearest becomes minRecord, lowest becomes
      // maxRecord, highest becomes nearestRecord, transitions become signalCount and the positive
      // gaps become values.
      return new WeatherAnalyzer.WeatherFeatures(nearest, lowest, highest, delta, rate, duration, transitions, positiveIntervals, sampleCount, peakTime, trend);
   }

   /**
    * A level equal to the decoded constant overrides the score. Otherwise tiers at 80, 60 and 40
    * pick the text, and only the top tier embeds the peak time, or a decoded placeholder when it
    * is null.
    */
   private final String composeSummary(int score, String peakTime, String level) {
      return Intrinsics.areEqual(level, StringDecoder.decode(new byte[]{}, new byte[]{}))
              ? StringDecoder.decode(new byte[]{}, new byte[]{})
              : score >= 80
              ? new StringBuilder()
              .append(peakTime == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : peakTime)
              .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString()
              : score >= 60
              ? StringDecoder.decode(new byte[]{}, new byte[]{})
              : score >= 40
              ? StringDecoder.decode(new byte[]{}, new byte[]{})
              : StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   /**
    * Same level override and 80/60/40 tiers as composeSummary, but both the 80 and the 60 tiers
    * wrap the peak time between their own decoded prefix and suffix; scores below 60 return a
    * fixed text right away.
    */
   private final String composeNote(int score, String peakTime, String level) {
      String note;
      if (Intrinsics.areEqual(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
         note = StringDecoder.decode(new byte[]{}, new byte[]{});
      } else {
         StringBuilder builder;
         String suffix;
         if (score >= 80) {
            builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(peakTime == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : peakTime);
            suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
         } else {
            if (score < 60) {
               return score >= 40
                       ? StringDecoder.decode(new byte[]{}, new byte[]{})
                       : StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(peakTime == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : peakTime);
            suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
         }
         note = builder.append(suffix).toString();
      }

      return note;
   }

   /**
    * Reads the record held as minRecord as the current value and the one held as maxRecord as the
    * base, falling back to the current value when the base is absent.
    */
   private final String describeTrend(WeatherAnalyzer.WeatherFeatures features) {
      MeasurementRecord minRecord = features.getMinRecord();
      if (minRecord != null) {
         double current = getScaledValue(minRecord);
         MeasurementRecord maxRecord = features.getMaxRecord();
         double base = maxRecord != null ? getScaledValue(maxRecord) : current;
         double flatRatio;
         if (features.getDelta() <= 0.01D) {
            // With almost no spread, the ratio is pinned to the middle value 0.5 to avoid dividing
            // by a near-zero delta.
            flatRatio = 0.5D;
         } else {
            // Example: current 1.4, base 0.8 and delta 1.2 give 0.5, which picks the last text
            // unless the rate is above 1.0.
            flatRatio = RangesKt.coerceIn((current - base) / features.getDelta(), 0.0D, 1.0D);
         }

         // A rate above 1.0 takes precedence over the position ratio.
         return features.getRate() > 1.0D
                 ? StringDecoder.decode(new byte[]{}, new byte[]{})
                 : flatRatio <= 0.3D
                 ? StringDecoder.decode(new byte[]{}, new byte[]{})
                 : flatRatio >= 0.7D
                 ? StringDecoder.decode(new byte[]{}, new byte[]{})
                 : StringDecoder.decode(new byte[]{}, new byte[]{});
      }

      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   /**
    * Divides delta by the shortest positive gap. Example: delta 1.2 and a shortest gap of 6 hours
    * give 0.2 per hour. Without gaps the rate is 0.6 when delta is positive and 0.0 when it is
    * not.
    */
   private final double estimateRate(double delta, List<Double> values) {
      Double minValue = CollectionsKt.minOrNull(values);
      if (minValue != null) {
         if (!(minValue > 0.0D)) {
            minValue = null;
         }
         if (minValue != null) {
            return delta / minValue;
         }
      }

      return delta > 0.0D ? 0.6D : 0.0D;
   }

   // Raw values above 20 in magnitude are scaled down by 100.
   private final double getScaledValue(MeasurementRecord record) {
      // Example: weight 150 becomes 1.5 and -25 becomes -0.25, while 15 stays 15; the test uses
      // magnitude, so negative values scale the same way.
      return Math.abs(record.getWeight()) > 20.0D ? record.getWeight() / 100.0D : record.getWeight();
   }

   private final String extractTime(MeasurementRecord record) {
      // Takes the first five characters after the first 'T', or of the whole name when there is no
      // 'T'; a blank result is replaced by a decoded placeholder.
      String time = StringsKt.take(StringsKt.substringAfter(record.getName(), 'T', record.getName()), 5);
      return StringsKt.isBlank(time) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : time;
   }

   /**
    * Day-side label: thresholds 80, 60 and 40 split the 0..100 score into four texts.
    */
   private final String levelText(int score) {
      return score >= 80 ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
              (score >= 60 ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                      (score >= 40 ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                              StringDecoder.decode(new byte[]{}, new byte[]{})));
   }

   /**
    * Night-side label with the same thresholds as levelText.
    */
   private final String levelLabel(int score) {
      return score >= 80 ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
              (score >= 60 ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                      (score >= 40 ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                              StringDecoder.decode(new byte[]{}, new byte[]{})));
   }

   private final boolean isRainy(MeasurementRecord record) {
      // Trimming and lowercasing with Locale.ROOT keeps the match independent of the device
      // locale; the symbol matches on equality with one constant or on containing either of two
      // others.
      String trimmed = StringsKt.trim(record.getSymbol()).toString();
      String lower = trimmed.toLowerCase(Locale.ROOT);
      return Intrinsics.areEqual(lower, StringDecoder.decode(new byte[]{}, new byte[]{}))
              || StringsKt.contains(lower, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
              || StringsKt.contains(lower, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
   }

   /**
    * Same normalisation and matching shape as isRainy, against its own three constants.
    */
   private final boolean isSnowy(MeasurementRecord record) {
      String trimmed = StringsKt.trim(record.getSymbol()).toString();
      String lower = trimmed.toLowerCase(Locale.ROOT);
      return Intrinsics.areEqual(lower, StringDecoder.decode(new byte[]{}, new byte[]{}))
              || StringsKt.contains(lower, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
              || StringsKt.contains(lower, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
   }

   /**
    * Clear means neither rainy nor snowy, so each record falls into at least one of the three
    * groups, and can be both rainy and snowy.
    */
   private final boolean isClear(MeasurementRecord record) {
      return !this.isRainy(record) && !this.isSnowy(record);
   }

   // Longest stretch, in hours, during which readings stay near the minimum.
   private final double computeDuration(List<WeatherAnalyzer.TimedReading> samples, double delta) {
      // Needs at least two samples and a delta above 0.01; otherwise the result is 0.
      int size = samples.size();
      double longest = 0.0D;
      if (size >= 2 && !(delta <= 0.01D)) {
         Iterator<WeatherAnalyzer.TimedReading> iterator = samples.iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }
         double minValue = iterator.next().getValue();
         while (iterator.hasNext()) {
            minValue = Math.min(minValue, iterator.next().getValue());
         }

         // Example: readings 1.0, 1.1 and 2.0 at hours 0, 1 and 2 with delta 1.0 give a threshold
         // of 1.3. The first two are low and the third closes the stretch at the previous reading,
         // giving 1 hour.
         double threshold = minValue + 0.3D * delta;
         int index = 0;
         Long start = null;
         for (WeatherAnalyzer.TimedReading reading : samples) {
            if (reading.getValue() <= threshold) {
               if (start == null) {
                  start = reading.getTimestamp();
               }
               // A low stretch that reaches the last sample is measured up to that sample, since
               // no later high reading will close it.
               if (index == CollectionsKt.getLastIndex(samples)) {
                  longest = Math.max(longest, (reading.getTimestamp() - start.longValue()) / 3.6E06);
               }
            } else if (start != null) {
               // The stretch ends at the previous sample, not at the high one, so a single low
               // reading counts as 0 hours.
               long last = samples.get(RangesKt.coerceAtLeast(index - 1, 0)).getTimestamp();
               longest = Math.max(longest, (last - start.longValue()) / 3.6E06);
               start = null;
            }
            index++;
         }

         return longest;
      }

      return 0.0D;
   }

   /**
    * Tries each pattern in list order with strict parsing in a decoded time zone; the first
    * pattern that yields a time wins, and null means none matched.
    */
   private final Long parseTimestamp(String text) {
      List<String> patterns = CollectionsKt.listOf(new String[]{});
      for (String pattern : patterns) {
         Object result;
         try {
            DateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
            // Non-lenient parsing makes out-of-range fields such as a thirteenth month fail
            // instead of rolling into the next year.
            formatter.setLenient(false);
            formatter.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Date date = formatter.parse(text);
            result = Result.success(date != null ? Long.valueOf(date.getTime()) : null);
         } catch (Throwable e) {
            result = Result.success(ResultKt.failure(e));
         }

         Long time = Result.isFailure(result) ? null : (Long) result;
         if (time != null) {
            return time;
         }
      }

      return null;
   }

   /**
    * Finds every regex match in the text, maps each through IntegerKeyMapper, drops unmapped
    * matches and returns the largest value. The result is null for null text or when nothing maps.
    */
   private final Integer parseHour(String text) {
      return text != null
              ? SequencesKt.maxOrNull(SequencesKt.mapNotNull(new Regex(StringDecoder.decode(new byte[]{}, new byte[]{})).findAll(text, 0),
              IntegerKeyMapper.INSTANCE))
              : null;
   }

   /**
    * Trims first, so " 12.5 " parses as 12.5. A value equal to the decoded placeholder and any
    * non-numeric text both give null.
    */
   private final Double parseDouble(String text) {
      Double value = null;
      if (text != null) {
         String trimmed = StringsKt.trim(text).toString();
         if (Intrinsics.areEqual(trimmed, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trimmed = null;
         }
         if (trimmed != null) {
            value = StringsKt.toDoubleOrNull(trimmed);
         }
      }

      return value;
   }

   // Classifies how much the daily range of turning points varies across days.
   private final String trendLabel(List<MeasurementRecord> records) {
      List<MeasurementRecord> turningRecords = new ArrayList<>();
      for (MeasurementRecord record : records) {
         if (INSTANCE.isRainy(record) || INSTANCE.isSnowy(record)) {
            turningRecords.add(record);
         }
      }

      // LinkedHashMap keeps the days in first-seen order; each group gets at least one record when
      // it is created.
      Map<String, List<MeasurementRecord>> byDay = new LinkedHashMap<>();
      for (MeasurementRecord record : turningRecords) {
         String day = StringsKt.substringBefore(record.getName(), 'T', record.getName());
         List<MeasurementRecord> group = byDay.get(day);
         if (group == null) {
            group = new ArrayList<>();
            byDay.put(day, group);
         }
         group.add(record);
      }

      List<Double> dailyRanges = new ArrayList<>();
      for (List<MeasurementRecord> group : byDay.values()) {
         Iterator<MeasurementRecord> maxIterator = group.iterator();
         Double highValue;
         if (!maxIterator.hasNext()) {
            highValue = null;
         } else {
            // Because every group is non-empty, both the high and the low value are found, so
            // every day contributes a range.
            double value = INSTANCE.getScaledValue(maxIterator.next());
            while (maxIterator.hasNext()) {
               value = Math.max(value, INSTANCE.getScaledValue(maxIterator.next()));
            }
            highValue = value;
         }

         Double range;
         if (highValue != null) {
            Iterator<MeasurementRecord> minIterator = group.iterator();
            Double lowValue;
            if (!minIterator.hasNext()) {
               lowValue = null;
            } else {
               double value = INSTANCE.getScaledValue(minIterator.next());
               while (minIterator.hasNext()) {
                  value = Math.min(value, INSTANCE.getScaledValue(minIterator.next()));
               }
               lowValue = value;
            }
            // A day's range is its highest scaled value minus its lowest.
            range = lowValue != null ? highValue - lowValue : null;
         } else {
            range = null;
         }

         if (range != null) {
            dailyRanges.add(range);
         }
      }

      // With no turning records at all, a fixed label is returned.
      if (dailyRanges.isEmpty()) {
         return StringDecoder.decode(new byte[]{}, new byte[]{});
      }

      Double maxRange = CollectionsKt.maxOrNull(dailyRanges);
      double maxRangeValue = maxRange != null ? maxRange : 0.0D;
      Double minRange = CollectionsKt.minOrNull(dailyRanges);
      // Spread is the widest daily range minus the narrowest. Example: ranges 1.0, 1.5 and 1.2
      // give 0.5, which picks the middle label; a single day gives 0 and the first label.
      double spread = maxRangeValue - (minRange != null ? minRange : 0.0D);
      return spread <= 0.35D
              ? StringDecoder.decode(new byte[]{}, new byte[]{})
              : spread <= 0.8D
              ? StringDecoder.decode(new byte[]{}, new byte[]{})
              : StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   /**
    * Immutable result of buildCard: score 0..30, texts chosen from the flags and the stability
    * level, alert copied from the severe flag, and hasDetail deciding whether analyze produces a
    * result.
    */
   static final class ForecastCard {
      private final int score;
      private final String title;
      private final String message;
      private final String level;
      private final String colorCode;
      private final boolean alert;
      private final boolean hasDetail;

      public ForecastCard(int score, String message, String colorCode, String level, String title, boolean alert, boolean hasDetail) {
         this.score = score;
         this.message = message;
         this.colorCode = colorCode;
         this.level = level;
         this.title = title;
         this.alert = alert;
         this.hasDetail = hasDetail;
      }

      public final int getScore() {
         return this.score;
      }

      public final String getMessage() {
         return this.message;
      }

      public final String getTitle() {
         return this.title;
      }

      public final String getLevel() {
         return this.level;
      }

      public final String getColorCode() {
         return this.colorCode;
      }

      public final boolean getAlert() {
         return this.alert;
      }

      public final boolean getHasDetail() {
         return this.hasDetail;
      }
   }

   /**
    * Immutable bundle filled positionally by extractFeatures and read by the score and text
    * methods. In practice signalCount holds the rainy-status transition count and values holds the
    * positive gaps in hours between turning points.
    */
   static final class WeatherFeatures {
      private final MeasurementRecord minRecord;
      private final MeasurementRecord maxRecord;
      private final MeasurementRecord nearestRecord;
      private final List<Double> values;
      private final double delta;
      private final double rate;
      private final double durationHours;
      private final int signalCount;
      private final int sampleCount;
      private final String peakTime;
      private final String trend;

      public WeatherFeatures(MeasurementRecord minRecord, MeasurementRecord maxRecord, MeasurementRecord nearestRecord, double delta, double rate,
                             double durationHours, int signalCount, List<Double> values, int sampleCount, String peakTime, String trend) {
         this.minRecord = minRecord;
         this.maxRecord = maxRecord;
         this.nearestRecord = nearestRecord;
         this.delta = delta;
         this.rate = rate;
         this.durationHours = durationHours;
         this.signalCount = signalCount;
         this.values = values;
         this.sampleCount = sampleCount;
         this.peakTime = peakTime;
         this.trend = trend;
      }

      public final MeasurementRecord getMinRecord() {
         return this.minRecord;
      }

      public final MeasurementRecord getMaxRecord() {
         return this.maxRecord;
      }

      public final double getDelta() {
         return this.delta;
      }

      public final double getRate() {
         return this.rate;
      }

      public final double getDurationHours() {
         return this.durationHours;
      }

      public final int getSignalCount() {
         return this.signalCount;
      }

      public final List<Double> getValues() {
         return this.values;
      }

      public final int getSampleCount() {
         return this.sampleCount;
      }

      public final String getPeakTime() {
         return this.peakTime;
      }

      public final String getTrend() {
         return this.trend;
      }
   }

   /**
    * Orders TimedReading instances by timestamp; any other element type fails the cast with
    * ClassCastException.
    */
   private static final class ScoreComparator<T> implements Comparator<T> {
      @Override
      public int compare(T first, T second) {
         return Long.compare(((WeatherAnalyzer.TimedReading) first).getTimestamp(), ((WeatherAnalyzer.TimedReading) second).getTimestamp());
      }
   }

   /**
    * Orders records by plain string comparison of their names.
    */
   private static final class NameComparator<T> implements Comparator<T> {
      @Override
      public int compare(T first, T second) {
         return ((MeasurementRecord) first).getName().compareTo(((MeasurementRecord) second).getName());
      }
   }

   /**
    * Orders (time, record) pairs by the numeric time stored as the pair's first element.
    */
   private static final class PairTimeComparator<T> implements Comparator<T> {
      @Override
      public int compare(T first, T second) {
         return Long.compare(((Number) ((kotlin.Pair) first).getFirst()).longValue(), ((Number) ((kotlin.Pair) second).getFirst()).longValue());
      }
   }

   /**
    * One clear-record reading: timestamp in epoch milliseconds and value already passed through
    * getScaledValue.
    */
   static final class TimedReading {
      private final long timestamp;
      private final double value;

      public TimedReading(long timestamp, double value) {
         this.timestamp = timestamp;
         this.value = value;
      }

      public final double getValue() {
         return this.value;
      }

      public final long getTimestamp() {
         return this.timestamp;
      }
   }
}
