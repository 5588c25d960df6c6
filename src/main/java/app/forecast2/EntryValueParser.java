package app.forecast2;

import d5.l_2;

import l5.h_2;
import l5.m_2;

final class EntryValueParser extends l_2<Integer> implements c5.l_2<h_2, Integer> {
  public static final EntryValueParser INSTANCE = new EntryValueParser();

  EntryValueParser() {
    super(1);
  }

  // 将匹配结果的值解析为整数
  @Override
  public final Integer i(h_2 match) {
    return m_2.g(match.getValue());
  }
}
