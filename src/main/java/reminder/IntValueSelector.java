package reminder;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/** 把正则匹配到的文本转换为整数，无法转换时为 null。 */
final class IntValueSelector extends Lambda<Integer> implements c5.l_2<MatchResult, Integer> {
    public static final IntValueSelector INSTANCE = new IntValueSelector();

    IntValueSelector() {
        super(1);
    }

    @Override
    public final Integer i(MatchResult it) {
        return StringsKt.toIntOrNull(it.getValue());
    }
}
