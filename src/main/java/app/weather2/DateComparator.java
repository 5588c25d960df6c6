/*
 * Orders MeasurementRecord items by comparing their name strings through Kotlin's compareValues,
 * which puts a null name before any non-null one.
 */
package app.weather2;

import app.measure.MeasurementRecord;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((MeasurementRecord) t).getName(), ((MeasurementRecord) t2).getName());
    }
}
