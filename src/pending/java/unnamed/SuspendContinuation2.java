/*
 * Saved state of one suspended call: its job, its last result and its resume label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends Continuation2 {
    public Painter job;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then re-enters continueSuspend
        // with this frame.
        this.label |= Integer.MIN_VALUE;
        return CoroutineFrames.continueSuspend(null, null, this);
    }

    public SuspendContinuation2(Continuation completion) {
        super(completion);
    }
}
