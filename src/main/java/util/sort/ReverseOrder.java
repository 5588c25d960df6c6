/*
 * Singleton comparator giving the descending counterpart of NaturalOrder by swapping the arguments
 * to compareTo. For example, comparing 1 with 2 calls 2.compareTo(1), which is positive, so 2
 * sorts ahead of 1. reversed returns NaturalOrder.ASCENDING.
 */
package util.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class ReverseOrder implements Comparator {
    public static final ReverseOrder DESCENDING = new ReverseOrder();

    private ReverseOrder() {
    }

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "");
        Intrinsics.checkNotNullParameter(b, "");
        return b.compareTo(a);
    }

    @Override
    public int compare(Object o, Object o1) {
        return compare((Comparable) o, (Comparable) o1);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrder.ASCENDING;
    }
}
