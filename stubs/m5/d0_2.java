package m5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the shrunk name of kotlinx.coroutines.CoroutineScopeKt; each member hands on to it. */
public final class d0_2 {
    private d0_2() {
    }

    public static <R> Object a(Function2<? super CoroutineScope, ? super Continuation<? super R>, ?> block, Continuation<? super R> completion) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, completion);
    }
}
