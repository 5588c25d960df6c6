package app.util;

import codec.StringDecoder;
import functions.UnaryFunction;
import records.StringRecord;
import runtime.AbstractFunction;
import runtime.NullChecks;

final class RangeFormatter extends AbstractFunction<CharSequence> implements UnaryFunction<StringRecord, CharSequence> {

    public static final RangeFormatter INSTANCE = new RangeFormatter();

    RangeFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(StringRecord stringRecord) {
        NullChecks.checkParameter(stringRecord, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return stringRecord.getFirst() + ' ' + stringRecord.getSecond() + ' ' + stringRecord.getThird() + ' ' + stringRecord.getFourth();
    }
}
