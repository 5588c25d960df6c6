/*
 * Orders MeasurementRecord elements by name through compareValues, which places a null name before
 * any non-null name.
 */
package app.weather3;

import java.util.Comparator;

import app.measure.MeasurementRecord;

import kotlin.comparisons.ComparisonsKt;

public final class ItemOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((MeasurementRecord) t).getName(), ((MeasurementRecord) t2).getName());
    }
}
