/*
 * Function object that parses a regex match's text as an Integer, or null when it is not one;
 * parseIntOrNull in WeatherSummarizer uses its singleton.
 */
package app.forecast2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

final class EntryValueParser extends Lambda<Integer> implements Function1<MatchResult, Integer> {
  public static final EntryValueParser INSTANCE = new EntryValueParser();

  EntryValueParser() {
    super(1);
  }

  // 将匹配结果的值解析为整数
  @Override
  public final Integer invoke(MatchResult match) {
    return StringsKt.toIntOrNull(match.getValue());
  }
}
