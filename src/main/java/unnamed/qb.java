/*
 * Rebuilds one renderPanelButton call from stored fields, so Compose's restart scope can rerun the
 * same call after its state changes; each field mirrors one parameter of that call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MediaUtils.renderPanelButton with the arguments it was called with. */
public final class qb implements Function2 {
    public final y53 state;
    public final boolean expanded;
    public final LayoutDirection direction;
    public final boolean flipped;
    public final long offset;
    public final float elevation;
    public final Modifier modifier;
    /**
     * The caller's original changed flags for its parameters, reused on each rerun.
     */
    public final int changed;

    public qb(y53 state, boolean expanded, LayoutDirection direction, boolean flipped, long offset, float elevation, Modifier modifier, int changed) {
        this.state = state;
        this.expanded = expanded;
        this.direction = direction;
        this.flipped = flipped;
        this.offset = offset;
        this.elevation = elevation;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit ORed in forces the rerun to execute its body instead of skipping; the second
        // argument of invoke is not used.
        MediaUtils.renderPanelButton(state, expanded, direction, flipped, offset, elevation, modifier, xk1.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
