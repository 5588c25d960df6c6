package app.util;

import codec.StringDecoder;
import functions.UnaryFunction;
import model.Entry;
import runtime.AbstractFunction;
import runtime.NullChecks;

final class NameFormatter extends AbstractFunction<CharSequence> implements UnaryFunction<Entry, CharSequence> {

    public static final NameFormatter INSTANCE = new NameFormatter();

    NameFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Entry entry) {
        NullChecks.checkParameter(entry, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return entry.getFourth();
    }
}
