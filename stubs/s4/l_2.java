package s4;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

/**
 * Stand-in for the shrunk name of kotlin.collections.CollectionsKt; each member hands on to it.
 * Kotlin's $default forms can't be called from Java, so a set bit i of mask gives parameter i its default.
 */
public final class l_2 {
    private l_2() {
    }

    public static <T> T B(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> T C(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> T D(List<? extends T> list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> String H(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> T J(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static <T> T K(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static <T extends Comparable<? super T>> T L(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.maxOrNull(iterable);
    }

    public static Double M(Iterable<Double> iterable) {
        return kotlin.collections.CollectionsKt.maxOrNull(iterable);
    }

    public static Double O(Iterable<Double> iterable) {
        return kotlin.collections.CollectionsKt.minOrNull(iterable);
    }

    public static <T> List<T> P(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> T(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> U(Iterable<? extends T> iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> W(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> Z(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toMutableSet(iterable);
    }

    public static <T> List<T> b(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<Pair<T, T>> c0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.zipWithNext(iterable);
    }

    public static <T> List<T> f() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public static IntRange g(Collection<?> collection) {
        return kotlin.collections.CollectionsKt.getIndices(collection);
    }

    public static <T> int h(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> j(T element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }

    @SafeVarargs
    public static <T> List<T> l(T... elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }

    public static void o() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void p() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static <T> int q(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> void s(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }

    public static <T> boolean t(Collection<? super T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    public static <T> Sequence<T> v(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.asSequence(iterable);
    }

    public static double w(Iterable<Integer> iterable) {
        return kotlin.collections.CollectionsKt.averageOfInt(iterable);
    }
}
