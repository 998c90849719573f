/*
 * Captured at a CardDetails call, these values let the Compose runtime repeat it with the same
 * detail, focus and line limit when the card's scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes CardComponents.CardDetails with the arguments it was called with. */
public final class SectionRestart implements Function2 {
    public final CardDetail detail;
    public final boolean focused;
    public final int maxLines;
    public final int changed;

    public SectionRestart(CardDetail detail, boolean focused, int maxLines, int changed) {
        this.detail = detail;
        this.focused = focused;
        this.maxLines = maxLines;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 forces the repeat to run its body; the runtime supplies the composer and the
        // second argument is unused.
        CardComponents.CardDetails(detail, focused, maxLines, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
