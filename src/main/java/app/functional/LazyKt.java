/*
 * Public entry point that forwards lazy creation to LazyJvmKt.
 */
package app.functional;

import kotlin.jvm.functions.Function0;

public final class LazyKt extends LazyKtBase {
    public static Lazy lazy(Function0 initializer) {
        return LazyJvmKt.lazy(initializer);
    }
}
