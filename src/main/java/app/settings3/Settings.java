/*
 * Immutable holder for thirteen strings. The constructor checks each one for null in parameter
 * order and then stores each in its same-named field, which a getter returns. A null argument
 * throws before any field is assigned, so every instance holds thirteen non-null strings.
 */
package app.settings3;

import codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    private final String eighth;
    private final String eleventh;

    private final String fifth;
    private final String first;
    private final String fourth;
    private final String ninth;
    private final String second;
    private final String seventh;
    private final String sixth;
    private final String tenth;

    private final String third;
    private final String thirteenth;
    private final String twelfth;

    /**
     * All thirteen parameters are Strings, so callers that swap two arguments still compile; only
     * the parameter position decides which field receives a value.
     */
    public Settings(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth, String eleventh, String twelfth, String thirteenth) {
        // checkNotNullParameter throws when the first argument is null, and the second argument
        // only supplies the parameter name for the error message. Since checks run from first to
        // thirteenth, the earliest null argument is the one reported.
        Intrinsics.checkNotNullParameter(first, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(second, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(third, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(fourth, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(fifth, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(sixth, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(seventh, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(eighth, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(ninth, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(tenth, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(eleventh, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(twelfth, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(thirteenth, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Assignment starts only after every check has passed.
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
    }

    /**
     * The getters are declared out of field order, but each returns only its same-named field,
     * unchanged.
     */
    public final String getTwelfth() {
        return this.twelfth;
    }

    public final String getTenth() {
        return this.tenth;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSeventh() {
        return this.seventh;
    }

    public final String getThird() {
        return this.third;
    }

    public final String getFifth() {
        return this.fifth;
    }

    public final String getSixth() {
        return this.sixth;
    }

    public final String getThirteenth() {
        return this.thirteenth;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getFourth() {
        return this.fourth;
    }

    public final String getEleventh() {
        return this.eleventh;
    }

    public final String getEighth() {
        return this.eighth;
    }

    public final String getNinth() {
        return this.ninth;
    }
}
