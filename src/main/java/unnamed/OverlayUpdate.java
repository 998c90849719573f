/*
 * Replays PlayerUiKt.playerOverlay when Compose restarts its scope, passing back the overlay
 * state, the track state, the controller and both callbacks as they were captured, with the
 * composer wrapped by ComposeScope.of.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PlayerUiKt.playerOverlay (kind 3). */
public final class OverlayUpdate implements Function2 {
    public final PlayerOverlayState state;
    public final TrackState tracks;
    public final PlayerController controller;
    public final Callback onBack;
    public final Callback onDismissPanel;
    public final int changed;
    public final byte kind;

    public OverlayUpdate(PlayerOverlayState state, TrackState tracks, PlayerController controller, Callback onBack, Callback onDismissPanel, int changed, byte kind) {
        this.state = state;
        this.tracks = tracks;
        this.controller = controller;
        this.onBack = onBack;
        this.onDismissPanel = onDismissPanel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed value gets bit 0 set and passes through updateChangedFlags, so the
        // replay runs as a forced call instead of being skipped.
        PlayerUiKt.playerOverlay(state, tracks, controller, onBack, onDismissPanel, ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
