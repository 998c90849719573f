package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Delegates every lookup. plus and minusKey wrap the delegate's result in a new wrapper.
 */
public final class ForwardingCoroutineContext implements Codec {
    public final Codec delegate;

    @Override
    public final Codec minusKey(CoroutineContextBase key) {
        Codec newDelegate = delegate.minusKey(key);
        int counter = Counter.VALUE;
        ThemeTokens elementKey = ThemeTokens.KEY;
        HasKey originalElement = get(elementKey);
        Resource threadLocal = originalElement instanceof Resource ? (Resource) originalElement : null;
        HasKey newThreadLocal = newDelegate.get(elementKey);
        Resource threadLocal2 = newThreadLocal instanceof Resource ? (Resource) newThreadLocal : null;
        // If the old ThemeTokens element is a ThreadLocalElement and the new context no longer
        // holds that same instance, its slot is reset to 0.
        if (threadLocal instanceof ThreadLocalElement && threadLocal != threadLocal2) {
            ((ThreadLocalElement) threadLocal).slot = 0;
        }
        return new ForwardingCoroutineContext(newDelegate);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the delegate directly against other. hashCode is the delegate's hash.
        return Equality.areEqual(delegate, other);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final Codec plus(Codec context) {
        Codec newDelegate = delegate.plus(context);
        int counter = Counter.VALUE;
        ThemeTokens elementKey = ThemeTokens.KEY;
        HasKey originalElement = get(elementKey);
        Resource threadLocal = originalElement instanceof Resource ? (Resource) originalElement : null;
        HasKey newThreadLocal = newDelegate.get(elementKey);
        Resource threadLocal2 = newThreadLocal instanceof Resource ? (Resource) newThreadLocal : null;
        if (threadLocal instanceof ThreadLocalElement && threadLocal != threadLocal2) {
            ((ThreadLocalElement) threadLocal).slot = 0;
        }
        return new ForwardingCoroutineContext(newDelegate);
    }

    @Override
    public final HasKey get(CoroutineContextBase key) {
        return delegate.get(key);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return delegate.fold(operation, initial);
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + delegate + ")";
    }

    public ForwardingCoroutineContext(Codec delegate) {
        this.delegate = delegate;
    }
}
