/*
 * Holds the text and changed bits of one CardComponents.TimeLeftLabel call, and makes that same
 * call again when Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes CardComponents.TimeLeftLabel (kind 0) with the arguments it was called with. */
public final class TitleRestart implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public TitleRestart(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the low bit before updateChangedFlags adjusts the bits for a restart,
        // so the label is composed again rather than skipped.
        CardComponents.TimeLeftLabel(text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
