package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerDispatcherTest {
    private final HandlerDispatcher main = new HandlerDispatcher(new Handler(Looper.getMainLooper()), "main");

    @Test
    public void runsBlocksOnItsLooperAndResumesDelaysByPostDelayed() {
        List<String> ran = new ArrayList<>();
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add("block"));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("block"), ran);

        Object result = main.delay(500, new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return main;
            }

            @Override
            public void resumeWith(Object value) {
                ran.add("delayed");
            }
        });
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), result);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(List.of("block"), ran);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("block", "delayed"), ran);
    }

    @Test
    public void immediateVariantRunsInPlaceOnItsOwnLooper() {
        HandlerDispatcher immediate = main.getImmediate();
        assertTrue(main.isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        assertFalse(immediate.isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        assertSame(immediate, immediate.getImmediate());
        assertEquals("main", main.toString());
        assertEquals("main.immediate", immediate.toString());
    }
}
