/*
 * Captures the arguments of one ChipComponents.ChipWithDefaults call, its two changed masks and
 * its default mask, so that a restarted composition can call ChipWithDefaults again with the same
 * values. invoke casts the composer it is given and does not read the changed value passed with
 * it.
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
import kotlin.jvm.functions.Function3;

/**
 * The restart lambda of ChipComponents.ChipWithDefaults: calls it again with the captured
 * arguments and the caller's default mask.
 */
public final class ChipRecomposeScopeWithDefaults implements Function2 {
    public final Function0 clock;
    public final Modifier modifier;
    public final ButtonSize sizeClass;
    public final ButtonStyle style;
    public final boolean selected;
    public final ChipPalette alignment;
    public final FocusRequester focusRequester;
    public final MutableInteractionSource interactionSource;
    public final String label;
    public final Function3 icon;
    /**
     * The first changed mask as the original call received it; invoke runs it through
     * updateChangedFlags before reuse.
     */
    public final int changed;
    /**
     * The second changed mask; passed through updateChangedFlags with no bit forced.
     */
    public final int changed1;
    /**
     * The default mask, handed back as stored: updateChangedFlags is applied only to the two
     * changed masks, so the arguments that took their defaults stay the same on every restart.
     */
    public final int changed2;

    public ChipRecomposeScopeWithDefaults(Function0 clock, Modifier modifier, ButtonSize sizeClass, ButtonStyle style, boolean selected, ChipPalette alignment, FocusRequester focusRequester, MutableInteractionSource interactionSource, String label, Function3 icon, int changed, int changed1, int changed2) {
        this.clock = clock;
        this.modifier = modifier;
        this.sizeClass = sizeClass;
        this.style = style;
        this.selected = selected;
        this.alignment = alignment;
        this.focusRequester = focusRequester;
        this.interactionSource = interactionSource;
        this.label = label;
        this.icon = icon;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting bit 0 of the first changed mask forces the body to run again rather than skip.
        ChipComponents.ChipWithDefaults(this.clock, this.modifier, this.sizeClass, this.style, this.selected, this.alignment, this.focusRequester, this.interactionSource, this.label, this.icon,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.changed2);
        return Unit.INSTANCE;
    }
}
