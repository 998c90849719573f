/*
 * Keeps the suspended state of ApiClient.startPairing; on resume it saves the result, sets the top
 * bit of state and re-enters startPairing with null arguments and this object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LoaderContinuation2 extends Continuation2 {
    public final ApiClient owner;

    public ApiClient loader;
    public KSerializer cache;
    public int state;
    public Object result;

    public LoaderContinuation2(ApiClient a, Continuation2 b) {
        super(b);
        owner = a;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.startPairing(null, null, this);
    }
}
