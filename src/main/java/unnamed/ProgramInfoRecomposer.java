/*
 * Holds the chip and selection state of one ProgramInfoRow call so the composition can rerun that
 * row with the same values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AppUtils.ProgramInfoRow: the chip again with the same arguments. */
public final class ProgramInfoRecomposer implements Function2 {
    private final QuickChip info;
    private final boolean selected;
    private final int changed;

    public ProgramInfoRecomposer(QuickChip info, boolean selected, int changed) {
        this.info = info;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The force bit (changed | 1) keeps the rerun from skipping; the composer is passed
        // through ComposeScope.of.
        AppUtils.ProgramInfoRow(info, selected, ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
