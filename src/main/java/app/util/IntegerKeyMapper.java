package app.util;

import codec.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

final class IntegerKeyMapper extends Lambda<Integer> implements Function1<MatchResult, Integer> {

    public static final IntegerKeyMapper INSTANCE = new IntegerKeyMapper();

    IntegerKeyMapper() {
        super(1);
    }

    @Override
    public final Integer invoke(MatchResult match) {
        Intrinsics.checkNotNullParameter(match, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return StringsKt.toIntOrNull(match.getValue());
    }
}
