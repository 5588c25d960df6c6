package app.util;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ScoreComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((WeatherAnalyzer.TimedReading) t).getTimestamp(), ((WeatherAnalyzer.TimedReading) t2).getTimestamp());
    }
}
