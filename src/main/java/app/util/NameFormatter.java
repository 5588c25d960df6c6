package app.util;

import codec.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.settings3.Settings;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class NameFormatter extends Lambda<CharSequence> implements Function1<Settings, CharSequence> {

    public static final NameFormatter INSTANCE = new NameFormatter();

    NameFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Settings entry) {
        Intrinsics.checkNotNullParameter(entry, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return entry.getFourth();
    }
}
