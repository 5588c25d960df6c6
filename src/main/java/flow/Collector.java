/*
 * Receives values either directly through setValue or through a coroutine-style emit call.
 */
package flow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface Collector {
    void setValue(Object value);

    Object emit(Object value, Continuation<? super Unit> continuation);
}
