/*
 * Callback that draws a panel button again through MediaUtils.renderPanelButton, using the seven
 * values captured at construction and the composer built from its first argument. The second
 * argument is unboxed but not used. The stored flags get their lowest bit set before
 * ComposerUtils.updateChangedFlags adjusts them.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final y53 interactions;
    public final boolean active;
    public final LayoutDirection spec;
    public final boolean visible;
    public final long elevation;
    public final float interaction;
    public final Modifier modifier;
    public final int progress;

    public LabelContent(y53 interactionState, boolean z, LayoutDirection labelSpec, boolean z2, long j, float f, Modifier inset, int i) {
        this.interactions = interactionState;
        this.active = z;
        this.spec = labelSpec;
        this.visible = z2;
        this.elevation = j;
        this.interaction = f;
        this.modifier = inset;
        this.progress = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        xk1 composeScope = xk1.of(obj);
        int iA = ComposerUtils.updateChangedFlags(this.progress | 1);
        long j = this.elevation;
        Modifier inset = this.modifier;
        MediaUtils.renderPanelButton(this.interactions, this.active, this.spec, this.visible, j, this.interaction, inset, composeScope, iA);
        return Unit.INSTANCE;
    }
}
