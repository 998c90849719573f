/*
 * Continuation frame for DeviceIdProvider.loadIdentity, with an extra Job slot named frame. On
 * resumption it stores the result, sets the sign bit of label to mark the frame as resumed, and
 * re-enters loadIdentity with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation2 {
    public Object result;
    public int label;
    public final DeviceIdProvider owner;
    public kotlinx.coroutines.Job frame;

    public SuspendContinuation4(DeviceIdProvider owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadIdentity(this);
    }
}
