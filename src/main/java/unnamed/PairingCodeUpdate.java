package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of showPairingCode: calls it again with the same code state and the caller's changed
 * bits marked as a restart.
 */
public final class PairingCodeUpdate implements Function2 {
    private final byte kind;
    private final int changed;
    private final PairingCodeState codeState;

    public PairingCodeUpdate(byte kind, int changed, PairingCodeState codeState) {
        this.kind = kind;
        this.changed = changed;
        this.codeState = codeState;
    }


    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SetupScreensKt.showPairingCode(codeState, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
