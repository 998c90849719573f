/*
 * Continuation for RemoteFetcher.resolveAndFetch, with fields for strings, a plan, a media source,
 * a duration, a map and a manifest. invokeSuspend stores the resumed value and calls that method
 * again with this object.
 */
package unnamed;

import java.util.Map;

public final class SuspendContinuation7 extends Continuation2 {
    public final RemoteFetcher caller;
    public String language;
    public Plan drmInit;
    public String mimeType;
    public MediaSource source;
    public long durationUs;
    public Object result;
    public int resultState;
    public Map map;
    public Object manifest;

    public SuspendContinuation7(RemoteFetcher call, Continuation2 continuation) {
        super(continuation);
        this.caller = call;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The highest bit of resultState is set before resolveAndFetch is re-entered with this
        // continuation as its last argument.
        this.resultState |= Integer.MIN_VALUE;
        return this.caller.resolveAndFetch(null, 0L, null, null, this);
    }
}
