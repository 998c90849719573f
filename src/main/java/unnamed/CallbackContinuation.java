package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CallbackContinuation extends Continuation2 {
    public final PlaylistLoader owner;
    public int label;
    public Object value;

    public CallbackContinuation(PlaylistLoader owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        // resolveOne's result is passed back to the caller, whether it is a value or the
        // suspended marker.
        return this.owner.resolveOne(0, null, this);
    }
}
