/*
 * Builds a lazy value whose initializer runs at most once under a lock.
 */
package app.functional;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

class LazyJvmKt {
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Mask 2 makes the delegating constructor ignore the lock argument, so the instance locks
        // on itself.
        return new SynchronizedLazyImpl<>(initializer, null, 2, null);
    }
}
