package app.functional;

import kotlin.jvm.internal.Intrinsics;

import platform.JvmThrowables;

class ExceptionsKt {
    public static void addSuppressed(Throwable $receiver, Throwable exception) {
        Intrinsics.checkNotNullParameter($receiver, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if ($receiver != exception) {
            JvmThrowables.suppressor.addSuppressed($receiver, exception);
        }
    }
}
