/*
 * Runs one GuideService.run call as a suspendable two-argument block: invoke builds a fresh copy
 * through create, carrying the service, generation, playlist id and kind, and starts it. The label
 * field carries the block's state from its first entry to its resumption.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block of one guide load (GuideService.run) of the given generation. Kind 0 imports
 * again even when the stored guide is fresh; kind 1 reuses a fresh one.
 */
public final class LoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GuideService guide;
    public final long generation;
    public final String playlistId;
    public final byte kind;
    /**
     * 0 before run is called and 1 after; invokeSuspend reads it to tell a first entry from a
     * resumption.
     */
    public int label;

    public LoadLambda(GuideService guide, long generation, String playlistId, Continuation continuation, byte kind) {
        super(2, continuation);
        this.guide = guide;
        this.generation = generation;
        this.playlistId = playlistId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object proxy1, Object proxy2) {
        // The scope argument is not used, and each invocation runs on its own copy, so its label
        // starts at 0.
        return ((LoadLambda) create(proxy1, (Continuation) proxy2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object proxy, Continuation continuation) {
        return new LoadLambda(this.guide, this.generation, this.playlistId, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // Passing this as the continuation makes run resume this block; when run suspends, the
            // marker goes back so the caller waits.
            if (this.guide.run(this.generation, this.playlistId, this.kind == 0, this) == suspended) {
                return suspended;
            }
        } else {
            // Resumed after run suspended: a failure in run is rethrown here; otherwise the block
            // ends with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
