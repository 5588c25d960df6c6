package reminder;

import d5.l_2;

import l5.h_2;
import l5.m_2;

/** 把正则匹配到的文本转换为整数，无法转换时为 null。 */
final class IntValueSelector extends l_2<Integer> implements c5.l_2<h_2, Integer> {
    public static final IntValueSelector INSTANCE = new IntValueSelector();

    IntValueSelector() {
        super(1);
    }

    @Override
    public final Integer i(h_2 it) {
        return m_2.g(it.getValue());
    }
}
