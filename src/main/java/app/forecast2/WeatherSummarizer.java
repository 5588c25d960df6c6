/*
 * Turns an AppState of forecast entries, records, grouped amounts and configs into a CardInfo
 * score card. summarize scores up to the first 24 entries with computeItemScore, counts four
 * warning conditions with countWarnings and builds a peak-window summary with buildSummary. It
 * then combines these with results from ForecastEngine and WeatherAnalyzer into clamped component
 * scores and a total that the warning count caps. Labels and codes are picked from decoded strings
 * by band. Entry fields are read as text and parsed leniently, so missing or unparseable values
 * lead to null scores or fallback labels, and the singleton keeps no mutable state.
 */
package app.forecast2;

import app.config2.SdkConfig;
import codec.StringDecoder;
import app.forecast.ForecastEngine;
import records.StringRecord;
import app.settings3.Settings;
import app.util.WeatherAnalyzer;

import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import model.value.NamedAmount;
import app.rating.ColorInfo;
import result.ForecastResult;
import app.card.CardInfo;

import kotlin.collections.CollectionsKt;

import group.GroupSet;
import model.AppState;
import weather.CurrentWeather;

public final class WeatherSummarizer {
  /**
   * Four labels decoded once at class load. computeItemScore attaches them to its complete-data
   * outcomes, and summarize hands them to pickLevelLabel in this order, so index 0 must stay the
   * top band.
   */
  private static final String bestLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
  private static final String goodLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
  private static final String fairLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
  private static final String avoidLabel = StringDecoder.decode(new byte[]{}, new byte[]{});

  /**
   * Stateless singleton; members also call each other through INSTANCE, which behaves the same as
   * this.
   */
  public static final WeatherSummarizer INSTANCE = new WeatherSummarizer();

  private WeatherSummarizer() {
  }

  /**
   * Clock distance, valid for inputs in 0–1439 as produced by parseTimeToMinutes: 1430 (23:50) and
   * 10 (00:10) differ by 1420, so the result is 1440 − 1420 = 20.
   */
  private final int circularMinuteDistance(int firstMinutes, int secondMinutes) {
    int diff = Math.abs(firstMinutes - secondMinutes); // 计算差值的绝对值
    return Math.min(diff, 1440 - diff); // 处理跨天情况（如22:00-02:00的差值应为4小时而非20小时）
  }

  /**
   * Takes everything after the first T (the whole string if there is none), keeps its last five
   * characters and requires exactly two integer pieces. For a value ending in T07:30 the result is
   * 7·60 + 30 = 450. Null input, a wrong piece count, a non-numeric piece or a total outside
   * 0–1439 all give null.
   */
  private final Integer parseTimeToMinutes(String text) {
    String timeString = text;
    String timePart = timeString == null ? null :
        StringsKt.substringAfter(timeString, 'T', timeString); // 提取'T'后的时间部分
    String timeValue = timePart == null ? null : StringsKt.takeLast(timePart, 5); // 截取前5位（HH:mm格式）

    if (timeValue == null) {
      return null;
    } else {
      List parts = StringsKt.split(timeValue, new char[]{}, false, 0);
      if (parts.size() != 2) {
        return null;
      } else {
        Integer hour = StringsKt.toIntOrNull((String) parts.get(0));
        if (hour != null) {
          int hourValue = hour.intValue();
          Integer minute = StringsKt.toIntOrNull((String) parts.get(1));
          if (minute != null) {
            int minuteValue = minute.intValue();
            int totalMinutes = hourValue * 60 + minuteValue; // 转换为总分钟数
            // The range check rejects totals such as 25:00 = 1500, or negative ones from a signed
            // hour, which toIntOrNull itself accepts.
            return totalMinutes >= 0 && totalMinutes < 1440 ? totalMinutes : null;
          }
        }
        return null;
      }
    }
  }

  // 统计四类警告条件中成立的数量
  private final int countWarnings(AppState state) {
    // Each check below first scans only these 24 entries and falls back to the current settings
    // and the joined record text when no entry trips it; the result is the number of true flags, 0
    // to 4.
    List recentList = CollectionsKt.take(state.getItems(), 24); // 只取前 24 条预报
    List<StringRecord> descriptionList = state.getRecords();
    // A limit of −1 means no truncation, so every record contributes its first, second and fourth
    // fields to the searched text.
    String combinedDesc = CollectionsKt.joinToString(descriptionList, " ", "", "", -1, "...", ItemFormatter.INSTANCE);

    // 第一类：当前或逐时的指数≥6，或描述命中关键词
    config.Settings current = state.getSettings();
    boolean currentIndexHigh = false;
    if (current != null) {
      String indexText = current.getPrefix();
      if (indexText != null) {
        // parseIntOrNull returns the largest integer the decoded pattern finds, so a prefix
        // holding several numbers is judged by its maximum.
        Integer index = INSTANCE.parseIntOrNull(indexText);
        currentIndexHigh = index != null && index.intValue() >= 6;
      }
    }
    boolean firstWarning;
    if (!currentIndexHigh) {
      boolean anyIndexHigh = false;
      // This scan only runs when the current index is below 6 or missing, and it stops at the
      // first entry whose ninth field yields 6 or more.
      for (Object element : recentList) {
        Integer index = INSTANCE.parseIntOrNull(((Settings) element).getNinth());
        if (index != null && index.intValue() >= 6) {
          anyIndexHigh = true;
          break;
        }
      }
      // The short-circuit means the two case-sensitive record-text searches run only when no entry
      // was high; either match alone sets the flag.
      firstWarning = anyIndexHigh
          || StringsKt.contains(combinedDesc, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
          || StringsKt.contains(combinedDesc, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    } else {
      firstWarning = true;
    }

    // 第二类：逐时描述命中关键词或数值≥10
    boolean anySevere = false;
    for (Object element : recentList) {
      Settings item = (Settings) element;
      // An entry trips this flag by a warning keyword in its fourth field or by a tenth-field
      // number of at least 10; a non-numeric tenth field is skipped.
      if (INSTANCE.hasWarningKeyword(item.getFourth())) {
        anySevere = true;
        break;
      }
      Double windSpeed = StringsKt.toDoubleOrNull(item.getTenth());
      if (windSpeed != null && windSpeed.doubleValue() >= 10.0) {
        anySevere = true;
        break;
      }
    }
    boolean secondWarning;
    if (!anySevere) {
      config.Settings conditions = state.getSettings();
      String currentDesc = conditions != null ? conditions.getSalt() : null;
      // With no tripping entry, the current settings' salt text (empty when absent) and the record
      // text decide the flag.
      secondWarning = hasWarningKeyword(currentDesc == null ? "" : currentDesc)
          || StringsKt.contains(combinedDesc, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    } else {
      secondWarning = true;
    }

    // 第三类：逐时描述命中关键词或降水量<1.0
    boolean anyLowRain = false;
    for (Object element : recentList) {
      Settings item = (Settings) element;
      // A keyword in the fourth field or an eleventh-field number below 1.0 is enough here; 0.4
      // trips it, while an empty or non-numeric field does not.
      if (StringsKt.contains(item.getFourth(), StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
        anyLowRain = true;
        break;
      }
      Double rainVol = StringsKt.toDoubleOrNull(item.getEleventh());
      if (rainVol != null && rainVol.doubleValue() < 1.0) {
        anyLowRain = true;
        break;
      }
    }
    boolean thirdWarning;
    if (!anyLowRain) {
      config.Settings conditions = state.getSettings();
      String currentDesc = conditions != null ? conditions.getSalt() : null;
      thirdWarning = StringsKt.contains(currentDesc != null ? currentDesc : "", StringDecoder.decode(new byte[]{}, new byte[]{}), false)
          || StringsKt.contains(combinedDesc, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    } else {
      thirdWarning = true;
    }

    // 第四类：当前值或前 24 个点中任一值≥1.25
    GroupSet series = state.getGroup();
    Number currentValue;
    boolean fourthWarning;
    // The assignment inside the condition reads getCurrentAmount once; a null group or a null
    // amount moves on to the series scan.
    if (series != null && (currentValue = series.getCurrentAmount()) != null && currentValue.doubleValue() >= 1.25) {
      fourthWarning = true;
    } else {
      GroupSet seriesAgain = state.getGroup();
      List<NamedAmount> points = seriesAgain != null ? seriesAgain.getAmounts() : null;
      // A missing amount list becomes empty, so with no current amount either, only the
      // record-text search can set this flag.
      List recentPoints = CollectionsKt.take(points == null ? CollectionsKt.emptyList() : points, 24);
      boolean anyHigh = false;
      for (Object point : recentPoints) {
        if (((NamedAmount) point).getAmount() >= 1.25) {
          anyHigh = true;
          break;
        }
      }
      fourthWarning = anyHigh
          || StringsKt.contains(combinedDesc, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    int count = 0;
    List flags = CollectionsKt.listOf(new Boolean[]{firstWarning, secondWarning, thirdWarning, fourthWarning});
    for (Object flag : flags) {
      // The ++count < 0 test is the overflow guard of Kotlin's count idiom; with four flags the
      // count stays within 0–4.
      if ((Boolean) flag && ++count < 0) {
        CollectionsKt.throwCountOverflow();
      }
    }
    return count;
  }

  private final SummaryResult buildSummary(AppState state) {
    // Only the first config is used; with none, the summary has a null score and decoded fallback
    // texts, including the time range.
    SdkConfig settings = CollectionsKt.firstOrNull(state.getConfigs());
    if (settings == null) {
      return new SummaryResult(null, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else {
      // Two peak times come from the config's locale and version fields parsed as clock times;
      // either may be null and is then ignored.
      Integer amPeak = parseTimeToMinutes(settings.getLocale());
      Integer pmPeak = parseTimeToMinutes(settings.getVersion());
      // 筛选与早晚高峰相差不超过 90 分钟的时段
      List inWindow = new ArrayList<>();
      for (Object element : state.getItems()) {
        Integer itemTime = INSTANCE.parseTimeToMinutes(((Settings) element).getFirst());
        boolean near = false;
        if (itemTime != null) {
          // An entry is kept when its time lies within 90 minutes of either available peak,
          // measured around the clock: peak 480 (08:00) and entry 405 (06:45) are 75 apart. With
          // both peaks null nothing is kept.
          for (Object peak : CollectionsKt.listOfNotNull(new Integer[]{amPeak, pmPeak})) {
            if (INSTANCE.circularMinuteDistance(itemTime.intValue(), ((Number) peak).intValue()) <= 90) {
              near = true;
              break;
            }
          }
        }
        if (near) {
          inWindow.add(element);
        }
      }

      // 若没有符合窗口的时段，取前两个时段
      List collection = inWindow;
      if (collection.isEmpty()) {
        // The fallback keeps the first two entries in list order, so an empty window or missing
        // peaks still leave something to score.
        collection = CollectionsKt.take(state.getItems(), 2);
      }

      ArrayList probabilities = new ArrayList<>();
      for (Object element : collection) {
        Integer probability = StringsKt.toIntOrNull(((Settings) element).getTwelfth());
        if (probability != null) {
          probabilities.add(probability);
        }
      }

      Collection rains = new ArrayList<>();
      for (Object element : collection) {
        Double rainVol = StringsKt.toDoubleOrNull(((Settings) element).getEleventh());
        if (rainVol != null) {
          rains.add(rainVol);
        }
      }
      // avgRain holds the lowest eleventh-field value and avgCloud below the highest fifth-field
      // value, so single extreme entries set the thresholds used later.
      Double avgRain = CollectionsKt.minOrNull((Iterable<Double>) rains);

      Collection thunders = new ArrayList<>();
      for (Object element : collection) {
        // Ninth fields go through parseIntOrNull, so each entry contributes its largest matched
        // integer and the window keeps the maximum.
        Integer thunder = INSTANCE.parseIntOrNull(((Settings) element).getNinth());
        if (thunder != null) {
          thunders.add(thunder);
        }
      }
      Integer maxThunder = CollectionsKt.maxOrNull((Iterable<Integer>) thunders);

      Collection clouds = new ArrayList<>();
      for (Object element : collection) {
        Integer cloud = StringsKt.toIntOrNull(((Settings) element).getFifth());
        if (cloud != null) {
          clouds.add(cloud);
        }
      }
      Integer avgCloud = CollectionsKt.maxOrNull((Iterable<Integer>) clouds);

      // All four aggregates must exist; a window with no parseable value in any one of these
      // fields gives a null score while still reporting the time range.
      if (!probabilities.isEmpty() && avgRain != null && maxThunder != null && avgCloud != null) {
        boolean keywordHit = false;
        for (Object element : collection) {
          if (INSTANCE.hasRiskKeyword(((Settings) element).getFourth())) {
            keywordHit = true;
            break;
          }
        }
        // A risk keyword in any window entry or a maximum cloud above 30 blocks both high-scoring
        // branches below.
        boolean riskFlag = keywordHit || avgCloud.intValue() > 30;

        // 基础分数
        int baseScore = 0;
        // An average probability of 35 earns 65. An average of 10 is outside 20–50 but at most 80,
        // so it earns 45, and anything above 80 earns 20.
        if (!riskFlag && !(avgRain < 5.0) && maxThunder.intValue() < 6) {
          double avgProbability = CollectionsKt.averageOfInt(probabilities);
          baseScore += 20.0 <= avgProbability && avgProbability <= 50.0 ? 65 : (avgProbability <= 80.0 ? 45 : 20);
        } else {
          baseScore += 10;
        }

        // 叠加加分项
        if (!riskFlag && maxThunder.intValue() < 6 && !(avgRain.doubleValue() < 5.0)) {
          if (maxThunder.intValue() <= 3 && avgRain.doubleValue() >= 8.0 && avgCloud.intValue() == 0) {
            baseScore += 27;
          } else if (maxThunder.intValue() <= 4 && avgCloud.intValue() <= 10) {
            baseScore += 21;
          } else {
            baseScore += 14;
          }
        } else {
          baseScore += 5;
        }

        // Given the 15–92 span above, the clamp only takes effect if the weights change.
        baseScore = RangesKt.coerceIn(baseScore, 0, 100); // 限制分数在 0-100 之间
        // 根据分数生成等级
        String level;
        // Bands at 80, 60 and 40: a score of 92 takes the first label and 15 the last.
        if (baseScore >= 80) {
          level = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (baseScore >= 60) {
          level = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (baseScore >= 40) {
          level = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
          level = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String levelCode;
        // The hash comparison is only a quick pre-check and equals decides; a level matching none
        // of the three pairs gets the last code.
        int levelHash = level.hashCode();
        if (levelHash == 778823043 && level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          levelCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (levelHash == 779012457 && level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          levelCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (levelHash == 779228741 && level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          levelCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
          levelCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // 构建时间范围（峰值前后 30 分钟）
        String timeRange = this.formatTimeRange(amPeak, pmPeak);
        return new SummaryResult(baseScore, level, levelCode, timeRange);
      } else {
        // Incomplete data keeps a null score with fallback texts but still formats the peak
        // windows.
        return new SummaryResult(null, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), this.formatTimeRange(amPeak, pmPeak));
      }
    }
  }

  //格式化时间范围
  private final String formatTimeRange(Integer amPeak, Integer pmPeak) {
    // Both peaks are needed. Each is widened 30 minutes either side and wrapped by formatMinutes,
    // so a peak at 00:10 yields a window starting at 23:40; with either peak null a single
    // fallback text is returned.
    return amPeak != null && pmPeak != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) +
        this.formatMinutes(amPeak - 30) +
        "-" + this.formatMinutes(amPeak + 30) +
        StringDecoder.decode(new byte[]{}, new byte[]{}) +
        this.formatMinutes(pmPeak - 30) +
        "-" +
        this.formatMinutes(pmPeak + 30) :
        StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  //计算单个时段的综合评分
  private final ColorInfo computeItemScore(Settings item) {
    // 提取并验证关键指标
    Integer rawProbability = StringsKt.toIntOrNull(item.getTwelfth());
    Integer cloud = null;
    Integer probability;
    // Probability and cloud are clamped to 0–100, so 120 counts as 100. A negative or non-numeric
    // rain field is discarded, and thunder takes parseIntOrNull's largest match.
    if (rawProbability != null) {
      probability = RangesKt.coerceIn(rawProbability.intValue(), 0, 100);
    } else {
      probability = null;
    }

    Double rainVol = StringsKt.toDoubleOrNull(item.getEleventh());
    if (rainVol == null || !(rainVol.doubleValue() >= 0.0)) {
      rainVol = null;
    }
    Integer thunder = parseIntOrNull(item.getNinth());
    Integer rawCloud = StringsKt.toIntOrNull(item.getFifth());
    if (rawCloud != null) {
      cloud = RangesKt.coerceIn(rawCloud.intValue(), 0, 100);
    }

    // Any missing metric skips to the final unavailable result, which has score 0 and false flags.
    if (probability != null && rainVol != null && thunder != null && cloud != null) {
      // Checks run in order and the first match wins. Probability 80 or more, rain below 5,
      // thunder 6 or more or cloud above 30 gives the lowest score, 8. The best bucket (40) needs
      // probability at most 30, rain at least 10, thunder at most 3 and cloud 0.
      if (!(probability.intValue() < 80 && !(rainVol.doubleValue() < 5.0) && thunder.intValue() < 6
          && cloud.intValue() <= 30)) {
        return new ColorInfo(avoidLabel, 8, true, true);
      } else if (probability.intValue() <= 30 && rainVol.doubleValue() >= 10.0 && thunder.intValue() <= 3
          && cloud.intValue() == 0) {
        return new ColorInfo(bestLabel, 40, true, false);
      } else if (new IntRange(30, 60).contains(probability.intValue()) && RangesKt.rangeTo(8.0, 10.0).contains(rainVol) && thunder.intValue() <= 4
          && cloud.intValue() <= 10) {
        return new ColorInfo(goodLabel, 28, true, false);
      } else if (new IntRange(60, 80).contains(probability.intValue()) && rainVol.doubleValue() >= 5.0 && thunder.intValue() == 5
          && new IntRange(10, 30).contains(cloud.intValue())) {
        return new ColorInfo(fairLabel, 19, true, false);
      } else {
        return new ColorInfo(fairLabel, 19, true, false);
      }
    }
    // 数据不全
    return new ColorInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, false, false);
  }

  // 将分钟数格式化为时间文本
  private final String formatMinutes(int totalMinutes) {
    // For example, −30 becomes (−30 + 1440) % 1440 = 1410, that is 23:30, and 1450 becomes 10,
    // that is 00:10.
    int normalized = (totalMinutes % 1440 + 1440) % 1440; // 处理负数，强制到0-1439
    int hrs = normalized / 60;
    int mins = normalized % 60;
    String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
    Object[] args = new Object[]{hrs, mins};
    // Hours and minutes are formatted with the decoded pattern under a fixed Locale.CHINA, so the
    // output does not depend on the device locale.
    return String.format(Locale.CHINA, pattern, Arrays.copyOf(args, args.length));
  }

  // 检查文本中是否包含任一关键词
  private final boolean hasRiskKeyword(String text) {
    // Case-sensitive substring search against five decoded keywords; the first hit returns true.
    String[] keywords = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };
    List list = CollectionsKt.listOf(keywords);
    for (Object keyword : list) {
      if (StringsKt.contains(text, (CharSequence) keyword, false)) {
        return true;
      }
    }
    return false;
  }

  // 检查文本中是否包含任一关键词
  private final boolean hasWarningKeyword(String text) {
    // Same search as hasRiskKeyword, over a separate set of three decoded keywords.
    String[] keywords = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };
    List list = CollectionsKt.listOf(keywords);
    for (Object keyword : list) {
      if (StringsKt.contains(text, (CharSequence) keyword, false)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Maps a score to a label index: 24 or more gives 0, 18–23 gives 1, 10–17 gives 2 and below 10
   * gives 3, so labels needs at least four entries; a null score gives a decoded fallback instead.
   */
  private final String pickLevelLabel(Integer score, List<String> labels) {
    if (score == null) {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
    } else {
      int index;
      if (score >= 24) {
        index = 0;
      } else if (score >= 18) {
        index = 1;
      } else if (score >= 10) {
        index = 2;
      } else {
        index = 3;
      }

      return labels.get(index);
    }
  }

  /**
   * Halves the sum, weights it by 0.3, rounds and clamps to 0–30: inputs 25 and 35 give 30 × 0.3 =
   * 9.
   */
  private final int averageWeightedScore(int coverAvg, int humidityAvg) {
    double raw = (coverAvg + humidityAvg) / 2.0D;
    double weighted = raw * 0.3D;
    return RangesKt.coerceIn(MathKt.roundToInt(weighted), 0, 30);
  }

  /**
   * Uses the same 24/18/10 thresholds as pickLevelLabel but returns its own decoded texts; null
   * gets a separate fallback.
   */
  private final String hourBucketLabel(Integer hourCode) {
    if (hourCode == null) {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
    } else {
      if (hourCode >= 24) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
      } else if (hourCode >= 18) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
      } else if (hourCode >= 10) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
      } else {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
      }
    }
  }

  /**
   * String switch over four decoded labels: the hash selects a case and equals confirms it, and
   * any unmatched level falls through to the default code.
   */
  private final String mapLevelToCode(String level) {
    switch (level.hashCode()) {
      case 628071095:
        if (level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        break;
      case 631862240:
        if (level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        break;
      case 810097949:
        if (level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        break;
      case 1017946873:
        if (level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        break;
      default:
        break;
    }

    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  /**
   * Only three labels have their own color here; every other level takes the default color.
   */
  private final String mapLevelToColor(String level) {
    switch (level.hashCode()) {
      case 628071095:
        if (level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        break;
      case 810097949:
        if (level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        break;
      case 1017946873:
        if (level.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        break;
      default:
        break;
    }

    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  private final String buildRangeText(List<Settings> days) {
    // 只保留 20:00 之后或 02:30 之前的时段
    List nightItems = new ArrayList<>();
    // Both bounds are inclusive: 1200 (20:00) and 150 (02:30) are kept, 151 is not, and entries
    // with unparseable times are dropped.
    for (Settings day : days) {
      Integer itemTime = INSTANCE.parseTimeToMinutes(day.getFirst());
      boolean keep;
      if (itemTime != null) {
        int minutes = itemTime;
        keep = !(minutes < 1200 && minutes > 150);
      } else {
        keep = false;
      }

      if (keep) {
        nightItems.add(day);
      }
    }

    // 再保留数据完整且评分≥28的时段
    List highItems = new ArrayList<>();
    // Of computeItemScore's outcomes, only best (40) and good (28) pass the threshold of 28.
    for (Object element : nightItems) {
      ColorInfo info = INSTANCE.computeItemScore((Settings) element);
      if (info.isAvailable() && info.getScore() >= 28) {
        highItems.add(element);
      }
    }

    if (highItems.isEmpty()) {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
    } else {
      // The range runs from the first to the last kept entry in list order, not by sorted time, so
      // entries at 21:00, 23:00 and 01:00 yield 21:00-01:00.
      Integer startMin = parseTimeToMinutes(((Settings) CollectionsKt.first(highItems)).getFirst());
      if (startMin == null) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
      } else {
        Integer endMin = parseTimeToMinutes(((Settings) CollectionsKt.last(highItems)).getFirst());
        if (endMin == null) {
          return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
          String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
          return prefix + this.formatMinutes(startMin) + "-" + this.formatMinutes(endMin);
        }
      }
    }
  }

  private final String mapCodeToLabel(String code) {
    switch (code.hashCode()) {
      case 628071095:
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        break;
      case 631862240:
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        break;
      case 810097949:
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        break;
      case 1017946873:
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        break;
      default:
        break;
    }

    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  // 从正则匹配结果中取整数
  private final Integer parseIntOrNull(String text) {
    // Finds every match of the decoded pattern, parses each with EntryValueParser and drops those
    // that fail; it returns the largest, or null when nothing parses.
    return SequencesKt.maxOrNull(SequencesKt.mapNotNull(new Regex(StringDecoder.decode(new byte[]{}, new byte[]{})).findAll(text, 0), EntryValueParser.INSTANCE));
  }

  public final CardInfo summarize(AppState state) {
    // 处理前 24 条预报数据，计算时段分数
    List recentList = CollectionsKt.take(state.getItems(), 24);
    ArrayList<ColorInfo> itemScores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recentList, 10));
    for (Object item : recentList) {
      itemScores.add(computeItemScore((Settings) item));
    }

    // 所有时段数据都完整时才计算平均分
    boolean allAvailable = false;
    // An empty list leaves allAvailable false, so no entries means a null average.
    if (!itemScores.isEmpty()) {
      allAvailable = true;
      for (ColorInfo info : itemScores) {
        if (!info.isAvailable()) {
          allAvailable = false;
          break;
        }
      }
    }

    Integer averageScore;
    if (allAvailable) {
      Collection scores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemScores, 10));
      for (ColorInfo info : itemScores) {
        scores.add(info.getScore());
      }
      // The mean of per-entry scores is rounded and clamped to 0–40: scores 40, 28 and 19 average
      // 29.
      averageScore = RangesKt.coerceIn(MathKt.roundToInt(CollectionsKt.averageOfInt(scores)), 0, 40);
    } else {
      averageScore = null;
    }

    int strongWarnings = this.countWarnings(state); // 警告数

    // Calls forecast through its Kotlin default-argument bridge; the mask 2 leaves the second
    // parameter at its default.
    ForecastResult weather = ForecastEngine.forecast$default(ForecastEngine.INSTANCE, state, null, 2, null);
    SummaryResult summary = buildSummary(state);
    Integer temp = weather.getIndexValue();
    Integer comfortScore;
    // Comfort averages the forecast index with the summary score, weights by 0.3 and clamps to
    // 0–30. With no summary score the index alone is weighted, and with no index the result is
    // null. Index 70 and summary 92 give 81 × 0.3 = 24.3, rounded to 24, which pickLevelLabel puts
    // in the top band.
    if (temp != null && summary.getScore() != null) {
      double combined = (temp.intValue() + summary.getScore().intValue()) / 2.0;
      comfortScore = RangesKt.coerceIn(MathKt.roundToInt(combined * 0.3), 0, 30);
    } else if (temp == null) {
      comfortScore = null;
    } else {
      double combined = temp.intValue();
      comfortScore = RangesKt.coerceIn(MathKt.roundToInt(combined * 0.3), 0, 30);
    }

    String comfortLevel = pickLevelLabel(comfortScore, CollectionsKt.listOf(new String[]{bestLabel, goodLabel, fairLabel, avoidLabel}));
    String comfortColor = mapLevelToColor(comfortLevel);

    CurrentWeather reading = WeatherAnalyzer.analyzeDefault(WeatherAnalyzer.INSTANCE, state, 0L, 2, null);
    // Temperature and feels-like values feed averageWeightedScore; a null reading leaves this
    // null, which also nulls the total below.
    Integer avgHumidity = reading != null ? INSTANCE.averageWeightedScore(reading.getTemperature(), reading.getFeelsLike()) : null;
    String bucketLabel = hourBucketLabel(avgHumidity);
    // Both bucket calls get the same input and return the same text; one feeds mapCodeToLabel and
    // the other mapLevelToCode.
    String bucketLabelCopy = hourBucketLabel(avgHumidity);
    String bucketText = mapCodeToLabel(bucketLabel);
    String bucketCode = mapLevelToCode(bucketLabelCopy);

    Integer totalScore;
    if (averageScore != null && comfortScore != null && avgHumidity != null) {
      // The components span 0–40, 0–30 and 0–30, so the sum already fits 0–100. A sum of 29 + 24 +
      // 9 = 62 is capped at 59 by one warning and at 39 by two or more, each dropping it a status
      // band.
      int total = RangesKt.coerceIn(averageScore.intValue() + comfortScore.intValue() + avgHumidity.intValue(), 0, 100);
      // 有警告时压低总分上限
      if (strongWarnings >= 2) {
        total = RangesKt.coerceAtMost(total, 39);
      } else if (strongWarnings == 1) {
        total = RangesKt.coerceAtMost(total, 59);
      }
      totalScore = total;
    } else {
      totalScore = null;
    }

    // 总体状态
    String status;
    // A null total takes its own status text; otherwise the bands at 80, 60 and 40 match
    // buildSummary's.
    if (totalScore == null) {
      status = StringDecoder.decode(new byte[]{}, new byte[]{});
    } else if (totalScore.intValue() >= 80) {
      status = StringDecoder.decode(new byte[]{}, new byte[]{});
    } else if (totalScore.intValue() >= 60) {
      status = StringDecoder.decode(new byte[]{}, new byte[]{});
    } else if (totalScore.intValue() >= 40) {
      status = StringDecoder.decode(new byte[]{}, new byte[]{});
    } else {
      status = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    String statusCode;
    // Each matching case assigns the code and leaves the labeled block. An unmatched status breaks
    // out of the switch and reaches the default assignment, so statusCode is always set.
    statusLookup:
    {
      switch (status.hashCode()) {
        case 643104998:
          if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            statusCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            break statusLookup;
          }
          break;
        case 643114467:
          if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            statusCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            break statusLookup;
          }
          break;
        case 643303881:
          if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            statusCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            break statusLookup;
          }
          break;
        case 643520165:
          if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            statusCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            break statusLookup;
          }
          break;
        default:
          break;
      }
      statusCode = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // avgHumidity fills two positions, and the range text is built from the same 24-entry sublist
    // that was scored.
    return new CardInfo(itemScores, averageScore, summary.getScore(), summary.getLevel(),
        summary.getLevelCode(), summary.getTimeRange(), comfortScore, comfortLevel, comfortColor, this.buildRangeText(recentList),
        avgHumidity, bucketLabel, bucketText, avgHumidity, bucketLabelCopy, bucketCode, totalScore,
        status, statusCode,
        strongWarnings);
  }

  // 单个时段评分
  public final ColorInfo scoreItem(Settings item) {
    // Public entry that scores one entry with the same rules summarize applies.
    return INSTANCE.computeItemScore(item);
  }

  /**
   * Immutable result of buildSummary; score is null when there is no config or the window lacks a
   * full set of values.
   */
  private static final class SummaryResult {
    private final Integer score;
    private final String level;
    private final String levelCode;
    private final String timeRange;

    public SummaryResult(Integer score, String level, String levelCode, String timeRange) {
      this.level = level;
      this.timeRange = timeRange;
      this.score = score;
      this.levelCode = levelCode;
    }

    public final String getLevelCode() {
      return this.levelCode;
    }

    public final String getLevel() {
      return this.level;
    }

    public final Integer getScore() {
      return this.score;
    }

    public final String getTimeRange() {
      return this.timeRange;
    }
  }
}
