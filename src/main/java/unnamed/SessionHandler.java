/*
 * Abstract base whose subclasses must supply the core operations on a Context3, on OkHttp
 * Requests, and on Source3 values. The optional hooks have fixed defaults: callbacks that do
 * nothing, false flags, a one-second timeout, no interceptor, and the DefaultPolicies.DEFAULT map.
 */
package unnamed;

import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import kotlin.jvm.functions.Function2;
import okhttp3.Interceptor;
import okhttp3.Request;
import java.util.Set;

public abstract class SessionHandler {
    public abstract void register(LayoutNodeState layoutNodeState);

    public abstract void flush(Context3 source2);

    public abstract void dispatch(Context3 source2, Function2 source4);

    public abstract MovableContentState createRequest(MovableContentStateReference reactionRequest);

    public abstract void open(Context3 source2);

    public abstract Result2 process(Context3 source2, Request httpResponse, Function2 function);

    /**
     * Unlike process, which receives a Function2, transform receives an existing Result2 for the
     * request.
     */
    public abstract Result2 transform(Context3 source2, Request httpResponse, Result2 dataSource);

    public abstract void close(Context3 source2);

    public abstract Codec getCodec();

    public abstract CancellationHandle wrap(Source3 source2);

    public SessionHandler() {
    }

    public void onInit() {
    }

    public boolean isEnabled() {
        // Reads the ENABLED flag from CompositionFlags and unboxes it, so a null value there throws
        // NullPointerException.
        return ((Boolean) CompositionFlags.ENABLED.get()).booleanValue();
    }

    public boolean isSticky() {
        return false;
    }

    public boolean isCancellable() {
        return false;
    }

    public long getTimeoutMillis() {
        // The default timeout is 1000 milliseconds, and subclasses override it to change it.
        return 1000;
    }

    public Interceptor getInterceptor() {
        // A null return means no OkHttp interceptor is supplied by default.
        return null;
    }

    public PersistentMap getDefaultPolicy() {
        return DefaultPolicies.DEFAULT;
    }

    public boolean isReadOnly() {
        return false;
    }

    /**
     * The default adds nothing to the given set.
     */
    public void collectEntries(Set set) {
    }

    public void attach(ComposeScope composeScope) {
    }

    public void release() {
    }

    public void detach(ComposeScope composeScope) {
    }
}
