/*
 * Compose keeps this as the restart block of a CardBadges call; when that scope is invalidated it
 * invokes it with the current composer, drawing the same item again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes CardComponents.CardBadges (kind 7) with the arguments it was called with. */
public final class ItemRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final CardItem item;

    public ItemRestart(byte kind, int changed, CardItem item) {
        this.kind = kind;
        this.changed = changed;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit (1) added to changed makes CardBadges recompose instead of skipping.
        CardComponents.CardBadges(item, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
