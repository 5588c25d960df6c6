package app.util;

import java.util.Comparator;

import app.measure.MeasurementRecord;
import kotlin.comparisons.ComparisonsKt;

public final class NameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((MeasurementRecord) t).getName(), ((MeasurementRecord) t2).getName());
    }
}
