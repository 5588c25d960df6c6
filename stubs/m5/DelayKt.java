package m5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx.coroutines.DelayKt under this package; each member hands on to it. */
public final class DelayKt {
    private DelayKt() {
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> completion) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, completion);
    }
}
