/*
 * Coroutine frame for ScanOwner.scan. When resumed, it records the incoming value, flags itself as
 * resumed and calls scan again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScanContinuation extends Continuation2 {
    public Object result;
    public int labelBits;
    public final ScanOwner owner;
    public Object value;

    public ScanContinuation(ScanOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this frame as already running. The suspend function can then
        // tell a resume from a fresh call with a new frame.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.scan(null, this);
    }
}
