package app.util;

import java.util.Comparator;

import util.sort.ComparisonUtils;

public final class ScoreComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonUtils.compare(((WeatherAnalyzer.TimedReading) t).getTimestamp(), ((WeatherAnalyzer.TimedReading) t2).getTimestamp());
    }
}
