package app.util;

import java.util.Comparator;

import app.measure.MeasurementRecord;
import util.sort.ComparisonUtils;

public final class NameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonUtils.compare(((MeasurementRecord) t).getName(), ((MeasurementRecord) t2).getName());
    }
}
