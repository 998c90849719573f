/*
 * Replays a call of HeroPanelsKt.OnAirInfo when Compose restarts its scope, passing back the
 * stored content and change flags with the composer that Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes HeroPanelsKt.OnAirInfo with the arguments it was called with. */
public final class OnAirInfoRestart implements Function2 {
    public final ContentData contentData;
    public final int changed;

    public OnAirInfoRestart(ContentData contentData, int changed) {
        this.contentData = contentData;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of the flags before updateChangedFlags makes the replayed call run as
        // forced.
        HeroPanelsKt.OnAirInfo(contentData, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
