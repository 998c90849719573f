/*
 * Continuation for the owner's suspending h call. When resumed, it saves the result, sets the
 * label's sign bit to mark a resumed call, and reenters h with false and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation7 extends tk0 {

    public final xq0 owner;
    public Object result;
    public int label;
    public wq4 cursor;
    public boolean finished;

    public ResultContinuation7(xq0 xq0, Continuation continuation) {
        super(continuation);
        this.owner = xq0;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(false, this);
    }
}
