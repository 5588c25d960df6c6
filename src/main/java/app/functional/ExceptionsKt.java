/*
 * Attaches one throwable as suppressed to another through the Kotlin standard library, but skips
 * the case where both are the same object.
 */
package app.functional;

import kotlin.jvm.internal.Intrinsics;

class ExceptionsKt {
    public static void addSuppressed(Throwable $receiver, Throwable exception) {
        Intrinsics.checkNotNullParameter($receiver, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed rejects self-suppression, so this guard avoids that failure.
        if ($receiver != exception) {
            kotlin.ExceptionsKt.addSuppressed($receiver, exception);
        }
    }
}
