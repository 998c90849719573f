/*
 * Continuation for the owner's suspending activateTrial. When resumed, it stores the result, sets
 * the label's sign bit to mark a resumed call, and reenters activateTrial with itself.
 */
package unnamed;

public final class SuspendContinuation6 extends tk0 {

    public final ApiClient owner;
    public Object result;
    public int label;
    public ApiClient controller;

    public SuspendContinuation6(ApiClient serviceClient,
                                tk0 continuation) {
        super(continuation);
        this.owner = serviceClient;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.activateTrial(null, this);
    }
}
