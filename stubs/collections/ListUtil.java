package collections;

import java.util.List;

import kotlin.Pair;

/** Stand-in for kotlin.collections.CollectionsKt under another name; each member hands on to it. */
public final class ListUtil {
    private ListUtil() {
    }

    public static <T, R> List<Pair<T, R>> zip(Iterable<? extends T> first, Iterable<? extends R> second) {
        return kotlin.collections.CollectionsKt.zip(first, second);
    }
}
