/*
 * Holds the suspended state of ApiClient.getPlans: invokeSuspend stores the result, sets the
 * label's sign bit with Integer.MIN_VALUE and re-enters getPlans with this continuation.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SuspendingContinuation2 extends Continuation2 {
    public KSerializer descriptor;
    public final ApiClient machine;
    public Object result;
    public ApiClient stateMachine;
    public int label;

    public SuspendingContinuation2(ApiClient apiClient, Continuation2 continuation2) {
        super(continuation2);
        this.machine = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.machine.getPlans(this);
    }
}
