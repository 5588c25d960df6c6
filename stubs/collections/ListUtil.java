package collections;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;

/** Stand-in for kotlin.collections.CollectionsKt under another name; each member hands on to it. */
public final class ListUtil {
    private ListUtil() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> T findConfig(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> T lastOrNull(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.lastOrNull(iterable);
    }

    @SafeVarargs
    public static <T> List<T> listOfNotNull(T... elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }

    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.minOrNull(iterable);
    }

    /** No stdlib function of this name: the element before the last one, or null. */
    public static <T> T secondLastOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, kotlin.collections.CollectionsKt.getLastIndex(list) - 1);
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> takeLast(List<? extends T> list, int n) {
        return kotlin.collections.CollectionsKt.takeLast(list, n);
    }

    public static <T, R> List<Pair<T, R>> zip(Iterable<? extends T> first, Iterable<? extends R> second) {
        return kotlin.collections.CollectionsKt.zip(first, second);
    }
}
