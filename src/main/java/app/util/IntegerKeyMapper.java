package app.util;

import codec.StringDecoder;
import functions.UnaryFunction;
import runtime.AbstractFunction;
import runtime.NullChecks;
import strings.RegexMatch;
import strings.TextEmptyUtils;

final class IntegerKeyMapper extends AbstractFunction<Integer> implements UnaryFunction<RegexMatch, Integer> {

    public static final IntegerKeyMapper INSTANCE = new IntegerKeyMapper();

    IntegerKeyMapper() {
        super(1);
    }

    @Override
    public final Integer invoke(RegexMatch match) {
        NullChecks.checkParameter(match, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return TextEmptyUtils.toInteger(match.getValue());
    }
}
