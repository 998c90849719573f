/*
 * A three-argument callback that checks its Throwable, Response and CoroutineContext arguments for
 * null, then closes the Response captured at construction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import okhttp3.Response;

public final class ResourceCloser
implements ComposeLambda {
    public final Response ResourceHandle;

    public ResourceCloser(Response resourceHandle) {
        this.ResourceHandle = resourceHandle;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Throwable t = (Throwable)object;
        Response handle = (Response)object2;
        CoroutineContext codec = (CoroutineContext)object3;
        t.getClass();
        handle.getClass();
        codec.getClass();

        // The Response closed is the stored one, not the handle passed in as the second argument.
        this.ResourceHandle.close();

        return Unit.INSTANCE;
    }
}
