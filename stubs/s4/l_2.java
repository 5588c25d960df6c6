package s4;

import java.util.List;

/** Stand-in for the shrunk name of kotlin.collections.CollectionsKt; each member hands on to it. */
public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> W(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> List<T> f() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
