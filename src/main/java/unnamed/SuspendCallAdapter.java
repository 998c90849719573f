/*
 * Function2 that invokes the PlaylistScreen composable with eleven captured arguments. It converts
 * its first argument into a ComposeScope, ignores the second, and returns Unit. It forwards two
 * changed-flag words derived from offset and limit; only the first of them gets bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendCallAdapter implements Function2 {
    public final MediaRepository scope;
    public final PlayerState state;
    public final String name;
    public final Long timeout;
    public final OpenHandler request;
    public final ValueSupplier3 onStart;
    public final String tag;
    public final Callback1 onEnd;
    public final boolean retry;
    public final boolean cache;
    public final JobHolder policy;
    public final int offset;
    public final int limit;

    public SuspendCallAdapter(MediaRepository scope, PlayerState state, String name, Long timeout, OpenHandler request, ValueSupplier3 onStart, String tag, Callback1 onEnd, boolean retry, boolean cache, JobHolder policy, int offset, int limit) {
        this.scope = scope;
        this.state = state;
        this.name = name;
        this.timeout = timeout;
        this.request = request;
        this.onStart = onStart;
        this.tag = tag;
        this.onEnd = onEnd;
        this.retry = retry;
        this.cache = cache;
        this.policy = policy;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composeArg, Object changedArg) {
        ComposeScope composeScope = ComposeScope.of(composeArg);
        // Bit 0 is the force bit in Compose's changed-flag encoding, so it is set on the first
        // word only; limit passes through unchanged.
        int changed = ComposerUtils.updateChangedFlags(this.offset | 1);
        int changed1 = ComposerUtils.updateChangedFlags(this.limit);
        PlaylistScreensKt.PlaylistScreen(scope, state, name, timeout, request, onStart, tag, onEnd, retry, cache, policy, composeScope, changed, changed1);
        return Unit.INSTANCE;
    }
}
