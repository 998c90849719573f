/*
 * Keeps the suspended state of ResourceUser.useResource; on resume it saves the result, sets the
 * top bit of state and re-enters useResource with null arguments and this object.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceContinuation extends Continuation2 {
    public final ResourceUser owner;
    public Closeable resource;
    public ResourceSession session;
    public int state;
    public Object result;

    public ResourceContinuation(ResourceUser a, Continuation2 b) {
        super(b);
        owner = a;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.useResource(null, null, this);
    }
}
