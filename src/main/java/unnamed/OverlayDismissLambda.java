package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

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
        overlayVisible.setValue(Boolean.FALSE);
        tick.setValue(((Number) tick.getValue()).intValue() + 1);
        return Unit.INSTANCE;
    }
}
