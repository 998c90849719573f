/*
 * Reruns DetailComponents.renderSeriesDetail with the session, item and four callbacks captured at
 * construction. The Compose runtime calls it as a restart block with a composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 2 reruns DetailComponents.renderSeriesDetail with its arguments and the caller's changed bits. */
public final class DetailRestart implements Callback2 {
    public final SessionContext session;
    public final VodItem item;
    public final Function1 onPlay;
    public final Function0 onBack;
    public final Function1 onPlayAlternate;
    public final Function1 onNavigate;
    /**
     * The caller's changed bits from when the block was built. invoke reuses these and ignores the
     * bits it is passed.
     */
    public final int changed;
    public final byte kind;

    public DetailRestart(SessionContext session, VodItem item, Function1 onPlay, Function0 onBack, Function1 onPlayAlternate,
            Function1 onNavigate, int changed, byte kind) {
        this.session = session;
        this.item = item;
        this.onPlay = onPlay;
        this.onBack = onBack;
        this.onPlayAlternate = onPlayAlternate;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedBits) {
        // Wraps the composer through xk1.of. The changed value is the captured bits with the
        // lowest bit set, then adjusted by updateChangedFlags.
        DetailComponents.renderSeriesDetail(session, item, onPlay, onBack, onPlayAlternate, onNavigate, xk1.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Returns Unit, as the two-argument function contract requires a result.
        return kotlin.Unit.INSTANCE;
    }
}
