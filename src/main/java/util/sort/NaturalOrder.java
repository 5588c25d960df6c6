/*
 * Singleton comparator that orders Comparable values by their own compareTo, with null arguments
 * rejected by the Kotlin parameter checks. reversed returns the ReverseOrder singleton, whose
 * reversed comes back to ASCENDING, so no new comparators are created.
 */
package util.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/** A singleton comparator that imposes the natural ordering of {@link Comparable} objects. */
final class NaturalOrder implements Comparator {
    public static final NaturalOrder ASCENDING = new NaturalOrder();

    private NaturalOrder() {
    }

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "");
        Intrinsics.checkNotNullParameter(b, "");
        return a.compareTo(b);
    }

    @Override
    public int compare(Object o, Object o1) {
        // Raw Object arguments are cast to Comparable, so a non-comparable element fails with a
        // ClassCastException.
        return compare((Comparable) o, (Comparable) o1);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return ReverseOrder.DESCENDING;
    }
}
