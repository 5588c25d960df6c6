package app.util;

import codec.StringDecoder;
import kotlin.jvm.functions.Function1;
import records.StringRecord;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class RangeFormatter extends Lambda<CharSequence> implements Function1<StringRecord, CharSequence> {

    public static final RangeFormatter INSTANCE = new RangeFormatter();

    RangeFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(StringRecord stringRecord) {
        Intrinsics.checkNotNullParameter(stringRecord, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return stringRecord.getFirst() + ' ' + stringRecord.getSecond() + ' ' + stringRecord.getThird() + ' ' + stringRecord.getFourth();
    }
}
