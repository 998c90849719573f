/*
 * Kept by a composable as its restart block: on recomposition, invoke calls
 * GuideContent.StatusMessage again with the same status and retry callback.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of GuideContent.StatusMessage (kind 6). */
public final class PairRestart implements Function2 {
    public final byte kind;
    private final int changed;
    private final GuideStatus status;
    private final Callback0 onRetry;

    public PairRestart(byte kind, int changed, GuideStatus status, Callback0 onRetry) {
        this.kind = kind;
        this.changed = changed;
        this.status = status;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit forces the rerun to execute rather than skip; updateChangedFlags
        // adapts the saved bits for a restart.
        GuideContent.StatusMessage(status, onRetry, ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
