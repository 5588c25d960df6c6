package filter;

import data.Values;

/** Filter values, read from an offset. */
public final class Filters {
    public final Values values;
    public final int offset;

    public Filters(Values values, int offset) {
        this.values = values;
        this.offset = offset;
    }
}
