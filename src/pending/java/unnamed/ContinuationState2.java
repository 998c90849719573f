/*
 * Keeps the suspended state of continueFlow, meaning three flows, a counter and the label. On
 * resume it stores the result, sets the sign bit of label and calls continueFlow again with this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends Continuation2 {
    public FlowOne flowA;
    public FlowTwo flowB;
    public FlowThree flowC;
    public long counter;
    public Object value;
    public int label;

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return SerialHelpers.continueFlow(null, null, null, 0, this);
    }
}
