package app.weather2;

import app.measure.MeasurementRecord;

import java.util.Comparator;

public final class DateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return t4.a_2.a(((MeasurementRecord) t).getName(), ((MeasurementRecord) t2).getName());
    }
}
