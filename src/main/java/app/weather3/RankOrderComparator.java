/*
 * Orders Minutely elements by rank through compareValues, which places a null rank before any
 * non-null rank.
 */
package app.weather3;

import java.util.Comparator;

import minutely.Minutely;

import kotlin.comparisons.ComparisonsKt;

public final class RankOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Minutely) t).getRank(), ((Minutely) t2).getRank());
    }
}
