package app.forecast2;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

final class EntryValueParser extends Lambda<Integer> implements c5.l_2<MatchResult, Integer> {
  public static final EntryValueParser INSTANCE = new EntryValueParser();

  EntryValueParser() {
    super(1);
  }

  // 将匹配结果的值解析为整数
  @Override
  public final Integer i(MatchResult match) {
    return StringsKt.toIntOrNull(match.getValue());
  }
}
