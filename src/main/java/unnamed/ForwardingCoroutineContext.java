/*
 * Wraps a Codec context and delegates lookup, folding, equality and hashing to it. plus and
 * minusKey each return a new wrapper around the changed delegate. Both methods compare the
 * CoroutineDispatcher element before and after the change. When the old dispatcher is a
 * WrappedResource that the new context does not hold as the same instance, its slot is set to 0;
 * otherwise nothing is touched.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ForwardingCoroutineContext implements Codec {
    public final Codec delegate;

    @Override
    public final Codec minusKey(CoroutineContext.Key key) {
        Codec newDelegate = delegate.minusKey(key);
        int counter = coil3.compose.internal.ForwardingCoroutineContext.$stable;
        CoroutineDispatcher.Key elementKey = CoroutineDispatcher.Key;
        // get delegates, so this reads the dispatcher of the context as it was before the key is
        // removed.
        CoroutineContext.Element originalElement = get(elementKey);
        // Any element that is not a CoroutineDispatcher counts as null, so a missing element and a
        // non-dispatcher element are treated the same.
        CoroutineDispatcher threadLocal = originalElement instanceof CoroutineDispatcher ? (CoroutineDispatcher) originalElement : null;
        CoroutineContext.Element newThreadLocal = newDelegate.get(elementKey);
        CoroutineDispatcher threadLocal2 = newThreadLocal instanceof CoroutineDispatcher ? (CoroutineDispatcher) newThreadLocal : null;
        // If the old ThemeTokens element is a WrappedResource and the new context no longer
        // holds that same instance, its slot is reset to 0.
        if (threadLocal instanceof WrappedResource && threadLocal != threadLocal2) {
            ((WrappedResource) threadLocal).slot = 0;
        }
        // Callers get a new wrapper; this instance keeps its old delegate.
        return new ForwardingCoroutineContext(newDelegate);
    }

    @Override
    public final boolean equals(Object other) {
        // other is compared directly against the delegate without being unwrapped first.
        return Equality.areEqual(delegate, other);
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's hash, which keeps it in line with equals.
        return delegate.hashCode();
    }

    @Override
    public final Codec plus(Codec context) {
        // Follows the same steps as minusKey: the dispatcher before is read through this wrapper,
        // and the dispatcher after is read from the combined delegate.
        Codec newDelegate = delegate.plus(context);
        int counter = coil3.compose.internal.ForwardingCoroutineContext.$stable;
        CoroutineDispatcher.Key elementKey = CoroutineDispatcher.Key;
        CoroutineContext.Element originalElement = get(elementKey);
        CoroutineDispatcher threadLocal = originalElement instanceof CoroutineDispatcher ? (CoroutineDispatcher) originalElement : null;
        CoroutineContext.Element newThreadLocal = newDelegate.get(elementKey);
        CoroutineDispatcher threadLocal2 = newThreadLocal instanceof CoroutineDispatcher ? (CoroutineDispatcher) newThreadLocal : null;
        if (threadLocal instanceof WrappedResource && threadLocal != threadLocal2) {
            ((WrappedResource) threadLocal).slot = 0;
        }
        return new ForwardingCoroutineContext(newDelegate);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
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

    /** Wraps a plain context (AsyncImagePainter's scope when it launches with a deferred dispatch). */
    public ForwardingCoroutineContext(CoroutineContext delegate) {
        // The plain context is converted through Codec.of before it is wrapped.
        this(Codec.of(delegate));
    }
}
