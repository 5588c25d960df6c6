/*
 * Creates failure results, and rethrows the wrapped throwable when a result holds one.
 */
package app.functional;

import kotlin.jvm.internal.Intrinsics;

public final class ResultKt {
    public static final Object failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object $this$throwOnFailure) {
        // This runs first, so a Kotlin result failure is thrown before this package's Failure type
        // is tested.
        kotlin.ResultKt.throwOnFailure($this$throwOnFailure); // coroutine results carry kotlin's failures
        if ($this$throwOnFailure instanceof Result.Failure) {
            // sneakyThrow never returns; this throw only ends the path for the compiler, and
            // checked exceptions pass through undeclared.
            throw sneakyThrow(((Result.Failure) $this$throwOnFailure).exception);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
