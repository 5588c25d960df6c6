/*
 * Computes a value on first request and reuses it afterwards. getValue reads the volatile field
 * without locking, and only while the sentinel is still present does it recheck under the lock and
 * run the initializer. Once the value is stored, the initializer reference is dropped.
 */
package app.functional;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {
    /**
     * Stays non-null until a value is stored, then set to null.
     */
    private Function0<? extends T> initializer;
    private final Object lock;
    private volatile Object value;

    public SynchronizedLazyImpl(Function0<? extends T> initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        // When no lock is given, the instance synchronizes on itself.
        this.lock = lock == null ? this : lock;
    }

    // The 2 bit in mask means no lock was given.
    public SynchronizedLazyImpl(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    public boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue() {
        T _v = (T) this.value;
        // Fast path: once a value is stored it is returned without taking the lock.
        if (_v != UninitializedValue.INSTANCE) {
            return _v;
        }
        T v1;
        synchronized (this.lock) {
            v1 = (T) this.value;
            // The recheck stops a thread that waited for the lock from running the initializer a
            // second time.
            if (v1 == UninitializedValue.INSTANCE) {
                Function0<? extends T> function0 = this.initializer;
                Intrinsics.checkNotNull(function0);
                T typedValue = function0.invoke();
                // If invoke throws, value keeps the sentinel and a later call runs the initializer
                // again.
                this.value = typedValue;
                this.initializer = null;
                v1 = typedValue;
            }
        }
        return v1;
    }

    @Override
    public String toString() {
        // isInitialized is checked first, so toString never runs the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
