/*
 * Immutable value holding a continuation's result together with its cancel handler, onCancellation
 * callback, idempotentResume token and cancelCause, with equality over all five fields. The masked
 * constructor and copyWith follow the default-argument pattern: a set bit in the trailing int
 * chooses the default for the matching parameter instead of the value passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancelHandler;

/**
 * kotlinx.coroutines' CompletedContinuation (private to CancellableContinuationImpl): its cancel
 * handler is a CancelHandler, onCancellation the Function3 that the resume was given.
 * Result of a completed continuation together with the state needed to handle its cancellation.
 */
public final class ContinuationState {
    public final Object result;

    public final CancelHandler cancelHandler;

    public final Function3 onCancellation;

    public final Object idempotentResume;

    public final Throwable cancelCause;

    // Bits 2, 4 and 16 of the mask replace the matching argument with null
    public ContinuationState(Object result, CancelHandler cancelHandler, Function3 onCancellation, Throwable cancelCause, int i) {
        // This constructor always sets idempotentResume to null. For example, mask 6 (2|4) nulls
        // the handler and onCancellation but keeps result and the given cause.
        this(result, (i & 2) != 0 ? null : cancelHandler,
                (i & 4) != 0 ? null : onCancellation,
                null,
                (i & 16) != 0 ? null : cancelCause);
    }

    // Bits 2 and 16 of the mask keep the current cancel handler and cancel cause
    public static ContinuationState copyWith(ContinuationState continuationState, CancelHandler cancelHandler, Throwable cause, int mask) {
        // result, onCancellation and idempotentResume always come from the source; only the
        // handler and the cause can change. For example, mask 18 (2|16) keeps both, giving a copy
        // with the same fields.
        Object result = continuationState.result;
        if ((mask & 2) != 0)
            cancelHandler = continuationState.cancelHandler;
        Function3 onCancellation = continuationState.onCancellation;
        Object idempotentResume = continuationState.idempotentResume;
        if ((mask & 16) != 0)
            cause = continuationState.cancelCause;
        return new ContinuationState(result, cancelHandler, onCancellation, idempotentResume, cause);
    }

    @Override
    public boolean equals(Object obj) {

        // Identity returns true at once. Otherwise obj must be a ContinuationState whose five
        // fields each match under Objects2.equal.
        if (this != obj) {
            return obj instanceof ContinuationState && Objects2.equal(this.result, ((ContinuationState) obj).result)
                    && Objects2.equal(this.cancelHandler, ((ContinuationState) obj).cancelHandler)
                    && Objects2.equal(this.onCancellation, ((ContinuationState) obj).onCancellation)
                    && Objects2.equal(this.idempotentResume, ((ContinuationState) obj).idempotentResume)
                    && Objects2.equal(this.cancelCause, ((ContinuationState) obj).cancelCause);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object result = this.result;
        // Combines the fields in declaration order with multiplier 31, and a null field adds 0.
        int hash = (result == null ? 0 : result.hashCode()) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        int hashWithHandler = (hash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        Function3 onCancellation = this.onCancellation;
        int hashWithCancellation = (hashWithHandler + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int hashWithResume = (hashWithCancellation + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cause = this.cancelCause;
        return hashWithResume + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text is labelled CompletedContinuation rather than with this class's name.
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    public ContinuationState(Object result, CancelHandler cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
