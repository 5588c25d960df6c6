/*
 * Rounds a double to the nearest int using Kotlin's roundToInt.
 */
package app.compat;

import kotlin.math.MathKt;

public final class MathCompat {
    public static int toInt(double value) {
        return MathKt.roundToInt(value);
    }
}
