package lunar;

import java.util.Comparator;

public final class SolarTermComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        LunarCalendar.SolarTerm first = (LunarCalendar.SolarTerm) t1;
        LunarCalendar.SolarTerm second = (LunarCalendar.SolarTerm) t2;
        return t4.a_2.a(
                first.getCalendar().getTimeInMillis(),
                second.getCalendar().getTimeInMillis()
        );
    }
}
