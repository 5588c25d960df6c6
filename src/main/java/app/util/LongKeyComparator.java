package app.util;

import java.util.Comparator;

import app.functional.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class LongKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues((Long) ((Pair) t).getFirst(), (Long) ((Pair) t2).getFirst());
    }
}
