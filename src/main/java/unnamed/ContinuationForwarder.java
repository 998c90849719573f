/*
 * Resumption frame for ContinuationHandler.handle. When resumed, it stores the incoming result,
 * sets the sign bit of label, and calls handle again with itself as the argument. The state field
 * keeps an AppComponents value across suspension for handle to use.
 */
package unnamed;

public final class ContinuationForwarder extends Continuation2 {
    public final ContinuationHandler owner;
    public Object result;
    public int label;
    public AppComponents state;

    public ContinuationForwarder(ContinuationHandler handler, Continuation2 continuation2) {
        super(continuation2);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(this);
    }
}
