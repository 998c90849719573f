/*
 * Captures every argument of one ChipWithOptions call so that Compose can repeat that exact call
 * when its scope is invalidated. The constructor only copies values. invoke replays them in
 * parameter order, with the composer supplied at recomposition time.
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

/**
 * The restart lambda of ChipComponents.ChipWithOptions: calls it again with the captured
 * arguments and the caller's default mask.
 */
public final class LabeledChipRecomposeScope implements Function2 {
    public final String value;
    public final Function0 clock;
    public final Modifier modifier;
    public final ButtonSize sizeClass;
    public final ButtonStyle style;
    public final boolean selected;
    public final boolean enabled;
    public final ChipPalette alignment;
    public final FocusRequester focusRequester;
    public final MutableInteractionSource interactionSource;
    public final String label;
    /**
     * These are three separate masks. The first two are converted on replay, and the third is
     * passed through unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public LabeledChipRecomposeScope(String value, Function0 clock, Modifier modifier, ButtonSize sizeClass, ButtonStyle style, boolean selected, boolean enabled, ChipPalette alignment, FocusRequester focusRequester, MutableInteractionSource interactionSource, String label, int changed, int changed1, int changed2) {
        this.value = value;
        this.clock = clock;
        this.modifier = modifier;
        this.sizeClass = sizeClass;
        this.style = style;
        this.selected = selected;
        this.enabled = enabled;
        this.alignment = alignment;
        this.focusRequester = focusRequester;
        this.interactionSource = interactionSource;
        this.label = label;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * The second argument is ignored. The masks come from the fields captured at construction, so
     * the parameter named changed is not this.changed.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the first mask gets bit 1 set to force the call. The second is converted by
        // updateChangedFlags without that bit, and the third reaches ChipWithOptions exactly as
        // captured.
        ChipComponents.ChipWithOptions(this.value, this.clock, this.modifier, this.sizeClass, this.style, this.selected, this.enabled, this.alignment, this.focusRequester, this.interactionSource, this.label,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.changed2);
        return Unit.INSTANCE;
    }
}
