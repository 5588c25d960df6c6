package app.util;

import java.util.Comparator;

import functional.Tuple;
import util.sort.ComparisonUtils;

public final class LongKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonUtils.compare((Long) ((Tuple) t).getFirst(), (Long) ((Tuple) t2).getFirst());
    }
}
