/*
 * Keeps one renderIndicator call's arguments so Compose can replay that call when its scope is
 * invalidated; invoke repeats the call on the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MediaUtils.renderIndicator (kind 0) with the arguments it was called with. */
public final class tb implements Function2 {
    private final Modifier modifier;
    private final nj1 progress;
    private final boolean reversed;
    private final int changed;
    public final byte kind;

    public tb(Modifier modifier, nj1 progress, boolean reversed, int changed, byte kind) {
        this.modifier = modifier;
        this.progress = progress;
        this.reversed = reversed;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of the changed flags is Compose's force flag, so a replayed call runs its
        // body.
        MediaUtils.renderIndicator(modifier, progress, reversed, xk1.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
