package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Closes the trailer overlay and counts the close in tick, which restarts TickEffect so focus goes
 * back to the Trailer chip.
 */
public final class OverlayDismissLambda implements nj1 {
    public final MutableState overlayVisible;
    public final MutableState tick;
    public final byte kind;

    public OverlayDismissLambda(MutableState overlayVisible, MutableState tick, byte kind) {
        this.overlayVisible = overlayVisible;
        this.tick = tick;
        this.kind = kind;
    }

    @Override
    public Object b() {
        // The ResetAndCountAction kind 0: the flag off, the count up by one.
        return new ResetAndCountAction(overlayVisible, tick, kind).get();
    }
}
