package app.forecast2;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;
import l5.m_2;

final class EntryValueParser extends Lambda<Integer> implements c5.l_2<MatchResult, Integer> {
  public static final EntryValueParser INSTANCE = new EntryValueParser();

  EntryValueParser() {
    super(1);
  }

  // 将匹配结果的值解析为整数
  @Override
  public final Integer i(MatchResult match) {
    return m_2.g(match.getValue());
  }
}
