/*
 * Orders data points by ascending index; setData sorts its deduplicated points with it, and any
 * other element type fails the cast.
 */
package app.chart.weekly;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PointComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((WeeklyChartView.DataPoint) t).getIndex(), ((WeeklyChartView.DataPoint) t2).getIndex());
    }
}
