package k5;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Stand-in for the shrunk name of kotlin.sequences.SequencesKt; each member hands on to it. */
public final class i {
    private i() {
    }

    public static <T> int e(Sequence<? extends T> sequence) {
        return kotlin.sequences.SequencesKt.count(sequence);
    }

    public static <T> Sequence<T> f(Sequence<? extends T> sequence) {
        return kotlin.sequences.SequencesKt.distinct(sequence);
    }

    public static <T> Sequence<T> i(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return kotlin.sequences.SequencesKt.filter(sequence, predicate);
    }

    public static <T, R> Sequence<R> o(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return kotlin.sequences.SequencesKt.map(sequence, transform);
    }

    public static <T, R> Sequence<R> p(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return kotlin.sequences.SequencesKt.mapNotNull(sequence, transform);
    }

    public static <T extends Comparable<? super T>> T q(Sequence<? extends T> sequence) {
        return kotlin.sequences.SequencesKt.maxOrNull(sequence);
    }
}
