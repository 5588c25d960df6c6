package c5;

import kotlin.jvm.functions.Function1;

/** Stand-in for the shrunk name of kotlin.jvm.functions.Function1 as app classes implement it: i is invoke. */
public interface l_2<P, R> extends Function1<P, R> {
    R i(P p);

    @Override
    default R invoke(P p) {
        return i(p);
    }
}
