/*
 * Guards a continuation with a state held in one volatile field and changed only by
 * compare-and-set. It is built in the suspended state, and the first resumeWith moves it to
 * RESUMED and forwards the value to the delegate. A later call finds the state neither UNDECIDED
 * nor suspended and fails with "Already resumed". Context and caller frame come from the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * Bound to the field named "result" by its string name, so renaming that field breaks class
     * initialisation.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
        while (true) {
            Object result = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // Resumed before the caller suspended: just store the value.
            if (result == undecided) {
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }

            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                BorderSpec.throwIllegalState("Already resumed");
                return;
            }

            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                if (updater.compareAndSet(this, suspended, resumed)) {
                    // Only the thread whose CAS moved the state from suspended to RESUMED resumes
                    // the delegate, so two racing calls cannot both forward a value.
                    this.delegate.resumeWith(value);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = suspended;
    }
}
