package app.forecast2;

import kotlin.jvm.internal.Lambda;

import records.StringRecord;

// 将记录的三个字段以空格连接
final class ItemFormatter extends Lambda<CharSequence> implements c5.l_2<StringRecord, CharSequence> {
  public static final ItemFormatter INSTANCE = new ItemFormatter();

  ItemFormatter() {
    super(1);
  }

  @Override
  public final CharSequence i(StringRecord item) {
    return item.getFirst() + " " + item.getSecond() + " " + item.getFourth();
  }
}
