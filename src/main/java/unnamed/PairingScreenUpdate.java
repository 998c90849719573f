/*
 * Holds every argument of one showPairingFlow call so Compose can rerun it as a restart. invoke
 * passes the arguments back unchanged with the composer it receives and ignores its second
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of showPairingFlow.
 */
public final class PairingScreenUpdate implements Function2 {
    private final PairingClient client;
    private final String deviceId;
    private final SheetController sheet;
    private final FocusRequester focusRequester;
    private final TickCounter ticks;
    private final boolean showProgress;
    private final Function2 onPaired;
    private final Function0 onRetry;
    private final Function0 onManualEntry;
    /**
     * The caller's changed bits, stored as given and adjusted only when invoke runs.
     */
    private final int changed;

    public PairingScreenUpdate(PairingClient client, String deviceId, SheetController sheet, FocusRequester focusRequester, TickCounter ticks, boolean showProgress, Function2 onPaired, Function0 onRetry, Function0 onManualEntry, int changed) {
        this.client = client;
        this.deviceId = deviceId;
        this.sheet = sheet;
        this.focusRequester = focusRequester;
        this.ticks = ticks;
        this.showProgress = showProgress;
        this.onPaired = onPaired;
        this.onRetry = onRetry;
        this.onManualEntry = onManualEntry;
        this.changed = changed;
    }


    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit forces showPairingFlow to run its body instead of skipping;
        // updateChangedFlags converts the stored bits for a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Arguments are passed by position, so their order must match showPairingFlow's
        // parameters. Swapping onRetry and onManualEntry would still compile, because both are
        // Function0, but would trade the two actions.
        SetupScreensKt.showPairingFlow(client, deviceId, sheet, focusRequester, ticks, showProgress, onPaired, onRetry, onManualEntry,
                (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
