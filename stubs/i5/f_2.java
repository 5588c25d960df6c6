package i5;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;

/** Stand-in for the shrunk name of kotlin.ranges.RangesKt; each member hands on to it. */
public final class f_2 {
    private f_2() {
    }

    public static DoubleRange b(double start, double endInclusive) {
        return new DoubleRange(kotlin.ranges.RangesKt.rangeTo(start, endInclusive));
    }

    public static double c(double value, double minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static int d(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static long e(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static int f(int value, int maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static long g(long value, long maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static double h(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int i(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static IntRange l(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** The range b returns, built only by app code: a is contains on the real ClosedFloatingPointRange. */
    public static final class DoubleRange {
        private final ClosedFloatingPointRange<Double> range;

        DoubleRange(ClosedFloatingPointRange<Double> range) {
            this.range = range;
        }

        public final boolean a(Comparable value) {
            return this.range.contains((Double) value);
        }
    }
}
