/*
 * Restarts LicenceStatusScreens.showSteps when Compose recomposes its scope, passing the modifier
 * and changed flags captured when the block was made.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of LicenceStatusScreens.showSteps (kind 7): calls it again with the same modifier.
 */
public final class FeatureStepsUpdate implements Function2 {
    private final byte kind;
    private final int changed;
    private final Modifier modifier;

    public FeatureStepsUpdate(byte kind, int changed, Modifier modifier) {
        this.kind = kind;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing 1 sets the force bit, so the restart runs rather than skips; updateChangedFlags
        // adjusts the captured flags for a restart.
        LicenceStatusScreens.showSteps(modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
