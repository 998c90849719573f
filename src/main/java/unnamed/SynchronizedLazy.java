/*
 * Computes a value once on first access and then returns the cached value, guarding the first
 * computation with a lock so concurrent callers run the initializer at most once.
 */
package unnamed;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;

public final class SynchronizedLazy implements LazyValue, Serializable {
    public ValueSupplier3 initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(ValueSupplier3 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object obj = this.value;
        UNINITIALIZED_VALUE policyKind = UNINITIALIZED_VALUE.INSTANCE;
        if (obj != policyKind) {
            return obj;
        }
        // Double-checked: the volatile read above avoids locking after init, and the second read
        // here stops a thread that waited from running the initializer again; if it throws, value
        // stays uninitialized and a later call retries.
        synchronized (this.lock) {
            obj = this.value;
            if (obj == policyKind) {
                ValueSupplier3 function0 = this.initializer;
                obj = function0.get();
                this.value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Reports without forcing initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
