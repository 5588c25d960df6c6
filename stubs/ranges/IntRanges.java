package ranges;

/** Stand-in for kotlin.ranges.RangesKt under another name; each member hands on to it. */
public final class IntRanges {
    private IntRanges() {
    }

    public static int coerceAtLeast(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
