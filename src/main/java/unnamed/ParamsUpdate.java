/*
 * Captures the six arguments and changed flags of one setup-screen call so that Compose can call
 * it again. invoke receives the composer, ignores its second argument, and dispatches on kind to
 * one of two composables with the same arguments and recomputed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the two setup screens with six parameters: kind 6 is showPlaylistEntry, the
 * seven-argument form showSetupScreen. Either is called again with the same arguments and the
 * caller's changed bits marked as a restart.
 */
public final class ParamsUpdate implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final Object sixth;
    private final int changed;
    /**
     * Only 6 routes to showPlaylistEntry. The second constructor stores 0, so its instances always
     * reach showSetupScreen.
     */
    private final byte kind;

    public ParamsUpdate(PortalState portalState, String title, SheetController setCatalog, Function1 openTab, Function0 onPairingCode,
            Function0 supportButton, int changed, byte kind) {
        this.first = portalState;
        this.second = title;
        this.third = setCatalog;
        this.fourth = openTab;
        this.fifth = onPairingCode;
        this.sixth = supportButton;
        this.changed = changed;
        this.kind = kind;
    }

    public ParamsUpdate(PairingClient client, String deviceId, Function2 onPaired, Function0 onSettings, Function0 onManualEntry,
            Boolean tickMode, int changed) {
        this.first = client;
        this.second = deviceId;
        this.third = onPaired;
        this.fourth = onSettings;
        this.fifth = onManualEntry;
        this.sixth = tickMode;
        this.changed = changed;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set before updateChangedFlags adjusts the value; for example, changed 6 becomes
        // 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 6) {
            // The casts match the types the first constructor stores in first through sixth, in
            // the same order.
            SetupScreensKt.showPlaylistEntry((PortalState) first, (String) second, (SheetController) third, (Function1) fourth,
                    (Function0) fifth, (Function0) sixth, (Composer) composer, flags);
        } else {
            // Any kind but 6 lands here, and these casts match the second constructor's parameter
            // types.
            SetupScreensKt.showSetupScreen((PairingClient) first, (String) second, (Function2) third, (Function0) fourth, (Function0) fifth,
                    (Boolean) sixth, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
