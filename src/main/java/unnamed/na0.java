/*
 * Holds the title, subtitle, selection, modifier, click action and flags of a renderModeOption
 * call, so that Compose can draw that option again with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MediaUtils.renderModeOption with the arguments it was called with. */
public final class na0 implements Function2 {
    private final String title;
    private final String subtitle;
    private final boolean selected;
    private final Modifier modifier;
    private final nj1 onClick;
    private final int changed;

    public na0(String title, String subtitle, boolean selected, Modifier modifier, nj1 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the composer argument is used; changed | 1 sets the lowest flag bit before
        // updateChangedFlags, and the other inputs are passed on unchanged.
        MediaUtils.renderModeOption(title, subtitle, selected, modifier, onClick, xk1.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
