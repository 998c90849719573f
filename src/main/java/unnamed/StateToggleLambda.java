package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A hero card's action on one of its Boolean states: kinds 4 and 5 read the state (the backdrop's
 * "video shown" and "preview running" flags handed to PosterCard), kinds 6 and 7 flip it (the
 * Trailer chip opening the overlay, the sound chip muting the preview).
 */
public final class StateToggleLambda implements nj1, ValueSupplier3 {
    public final MutableState state;
    public final byte kind;

    public StateToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        Boolean value = (Boolean) state.getValue();
        if (kind == 4 || kind == 5) {
            return value;
        }
        state.setValue(!value.booleanValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object get() {
        return b();
    }
}
