package app.chart.weekly;

import java.util.Comparator;

import util.sort.a_2;

public final class PointComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return a_2.a(((WeeklyChartView.DataPoint) t).getIndex(), ((WeeklyChartView.DataPoint) t2).getIndex());
    }
}
