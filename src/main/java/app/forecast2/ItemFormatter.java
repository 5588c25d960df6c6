/*
 * Function object that renders a StringRecord as its first, second and fourth fields joined by
 * single spaces, for the joined record text that countWarnings searches.
 */
package app.forecast2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import records.StringRecord;

// 将记录的三个字段以空格连接
final class ItemFormatter extends Lambda<CharSequence> implements Function1<StringRecord, CharSequence> {
  public static final ItemFormatter INSTANCE = new ItemFormatter();

  ItemFormatter() {
    super(1);
  }

  @Override
  public final CharSequence invoke(StringRecord item) {
    return item.getFirst() + " " + item.getSecond() + " " + item.getFourth();
  }
}
