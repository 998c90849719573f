/*
 * Keeps the arguments of one chip call so that Compose can run the call again with the same values
 * when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PlayerUiKt.chip: recomposes it with the arguments it was called with. */
public final class ChipUpdate implements Function2 {
    public final ChipItem item;
    public final boolean selected;
    public final boolean enabled;
    public final Callback onClick;
    public final int changed;

    public ChipUpdate(ChipItem item, boolean selected, boolean enabled, Callback onClick, int changed) {
        this.item = item;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ComposeScope.of adapts the raw composer. ORing in the lowest bit forces the call to run
        // instead of skipping, and updateChangedFlags turns the saved flags into ones valid for a
        // fresh call.
        PlayerUiKt.chip(item, selected, enabled, onClick, ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
