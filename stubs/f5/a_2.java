package f5;

/** Stand-in for the shrunk name of kotlin.math.MathKt; each member hands on to it. */
public final class a_2 {
    private a_2() {
    }

    public static int a(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
