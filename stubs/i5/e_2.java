package i5;

import kotlin.ranges.IntRange;

/** Stand-in for the shrunk name of kotlin.ranges.IntRange, built only by app code: wraps a real IntRange. */
public final class e_2 {
    private final IntRange range;

    public e_2(int start, int endInclusive) {
        this.range = new IntRange(start, endInclusive);
    }

    public final boolean g(int value) {
        return this.range.contains(value);
    }
}
