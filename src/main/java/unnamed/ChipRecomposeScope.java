/*
 * Captures every argument of one ChipComponents.Chip call together with that call's two changed
 * masks, so that when Compose restarts the chip's scope invoke can call Chip again with the same
 * values and the composer it is handed. The changed value Compose passes to invoke is not read;
 * only the stored masks are used.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** The restart lambda of ChipComponents.Chip: calls it again with the captured arguments. */
public final class ChipRecomposeScope implements Function2 {
    public final Function0 clock;
    public final Modifier modifier;
    public final ButtonSize sizeClass;
    public final ButtonStyle style;
    public final boolean selected;
    public final boolean enabled;
    public final ChipPalette orientation;
    public final FocusRequester focusRequester;
    public final MutableInteractionSource content;
    public final String label;
    public final Function4 icon;
    /**
     * The first changed mask as the original call received it; invoke runs it through
     * updateChangedFlags before handing it back to Chip.
     */
    public final int changed;
    /**
     * The second changed mask; it is passed on through updateChangedFlags with no bit forced,
     * unlike the first.
     */
    public final int changed1;

    public ChipRecomposeScope(Function0 clock, Modifier modifier, ButtonSize sizeClass, ButtonStyle style, boolean selected, boolean enabled, ChipPalette orientation, FocusRequester focusRequester, MutableInteractionSource content, String label, Function4 icon, int changed, int changed1) {
        this.clock = clock;
        this.modifier = modifier;
        this.sizeClass = sizeClass;
        this.style = style;
        this.selected = selected;
        this.enabled = enabled;
        this.orientation = orientation;
        this.focusRequester = focusRequester;
        this.content = content;
        this.label = label;
        this.icon = icon;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 of the first mask forces the body to run again.
        ChipComponents.Chip(this.clock, this.modifier, this.sizeClass, this.style, this.selected, this.enabled, this.orientation, this.focusRequester, this.content, this.label, this.icon,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // Unit is returned because Function2 must yield a value and the restart has none to give.
        return Unit.INSTANCE;
    }
}
