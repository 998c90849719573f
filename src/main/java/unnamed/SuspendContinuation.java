package unnamed;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/**
 * Two frames under one name: with an owner, the frame of its execute; without, the frame of
 * Compose's ScrollableState.animateScrollBy (outer is its previous value).
 */
public final class SuspendContinuation extends Continuation2 {

    public Object result;
    public int label;

    public Ref.FloatRef outer;

    public final SuspendingTask owner;

    public SuspendContinuation(final Continuation continuation) {
        super(continuation);
        this.owner = null;
    }

    public SuspendContinuation(SuspendingTask task, Continuation2 completion) {
        super(completion);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        if (this.owner != null) {
            // The sign bit of label is set on every resume; the lower 31 bits are kept.
            return this.owner.execute(this);
        }
        // Re-enters awaitFrame with this frame so that execution continues from the saved label.
        return ScrollExtensionsKt.animateScrollBy(null, 0.0F, null, this);
    }
}
