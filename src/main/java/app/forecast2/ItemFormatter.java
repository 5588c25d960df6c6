package app.forecast2;

import d5.l_2;

import records.StringRecord;

// 将记录的三个字段以空格连接
final class ItemFormatter extends l_2<CharSequence> implements c5.l_2<StringRecord, CharSequence> {
  public static final ItemFormatter INSTANCE = new ItemFormatter();

  ItemFormatter() {
    super(1);
  }

  @Override
  public final CharSequence i(StringRecord item) {
    return item.getFirst() + " " + item.getSecond() + " " + item.getFourth();
  }
}
