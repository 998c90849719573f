/*
 * Rebuilds the welcome screen when Compose restarts this scope: invoke calls
 * SetupScreensKt.showWelcome again with the arguments captured at construction, passing the
 * composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of showWelcome.
 */
public final class WelcomeUpdate implements Function2 {
    private final PairingCodeState codeState;
    private final TickCounter ticks;
    private final boolean showProgress;
    private final Function0 onManualEntry;
    private final int changed;
    private final byte kind;

    public WelcomeUpdate(PairingCodeState codeState, TickCounter ticks, boolean showProgress, Function0 onManualEntry, int changed, byte kind) {
        this.codeState = codeState;
        this.ticks = ticks;
        this.showProgress = showProgress;
        this.onManualEntry = onManualEntry;
        this.changed = changed;
        this.kind = kind;
    }


    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 on changed marks the call as forced, so showWelcome runs again even when
        // its arguments are unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SetupScreensKt.showWelcome(codeState, ticks, showProgress, onManualEntry, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
