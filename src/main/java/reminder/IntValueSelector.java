/*
 * Maps a regex match to the integer its text parses to, giving null otherwise so a mapNotNull over
 * matches drops non-numeric ones.
 */
package reminder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/** 把正则匹配到的文本转换为整数，无法转换时为 null。 */
final class IntValueSelector extends Lambda<Integer> implements Function1<MatchResult, Integer> {
    public static final IntValueSelector INSTANCE = new IntValueSelector();

    IntValueSelector() {
        super(1);
    }

    @Override
    public final Integer invoke(MatchResult it) {
        return StringsKt.toIntOrNull(it.getValue());
    }
}
