/*
 * Orders solar-term entries by their start time in milliseconds, ascending, for the sort in
 * toLunar. Both arguments are cast, so any other element type throws ClassCastException.
 */
package lunar;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SolarTermComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        LunarCalendar.SolarTerm first = (LunarCalendar.SolarTerm) t1;
        LunarCalendar.SolarTerm second = (LunarCalendar.SolarTerm) t2;
        return ComparisonsKt.compareValues(
                first.getCalendar().getTimeInMillis(),
                second.getCalendar().getTimeInMillis()
        );
    }
}
