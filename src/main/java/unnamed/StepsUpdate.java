/*
 * Restart function Compose stores for SetupScreensKt.showSteps: invoke calls it again with the
 * saved modifier and tick counter on the supplied composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of showSteps.
 */
public final class StepsUpdate implements Function2 {
    private final Modifier modifier;
    private final TickCounter ticks;
    private final int changed;
    private final byte kind;

    public StepsUpdate(Modifier modifier, TickCounter ticks, int changed, byte kind) {
        this.modifier = modifier;
        this.ticks = ticks;
        this.changed = changed;
        this.kind = kind;
    }


    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 forces the body to run again; updateChangedFlags converts the saved change flags
        // for the restarted call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SetupScreensKt.showSteps(modifier, ticks, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
