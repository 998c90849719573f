/*
 * Keeps the suspended state of DeviceIdProvider.loadOrCreateSeed between resumptions: label marks
 * the resume point, and savedText holds text kept across it.
 */
package unnamed;

public final class SuspendContinuation5 extends Continuation2 {
    public String savedText;
    public Object result;
    public int label;
    public final DeviceIdProvider this$0;

    public SuspendContinuation5(DeviceIdProvider provider, Continuation2 cont) {
        super(cont);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells loadOrCreateSeed that this call is a resumption, not a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this$0.loadOrCreateSeed(this);
    }
}
