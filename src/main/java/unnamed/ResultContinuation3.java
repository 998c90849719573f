/*
 * Continuation that, when resumed, stores the result, sets the top bit of label and calls
 * owner.map again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation3 extends Continuation2 {

    public Object result;
    public int label;
    public final ModeDispatchingMapper owner;

    public ResultContinuation3(ModeDispatchingMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label;
        this.label = i | Integer.MIN_VALUE;
        return owner.map(null, this);
    }
}
