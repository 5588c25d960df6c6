package flow;

import coroutines.Continuation;

import app.functional.Unit;

public interface Collector {
    void setValue(Object value);

    Object emit(Object value, Continuation<? super Unit> continuation);
}
