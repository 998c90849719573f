package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/** Hands the player screen's state to its host after each composition (kind 1). */
public final class mh3 implements nj1 {
    public final pj1 onStateChange;
    public final State uiState;
    public final byte kind;

    public mh3(pj1 onStateChange, State uiState, byte kind) {
        this.onStateChange = onStateChange;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (onStateChange != null) {
            onStateChange.a(uiState.getValue());
        }
        return Unit.INSTANCE;
    }
}
