package unnamed;

import androidx.compose.runtime.State;

/** A float animated by an InfiniteTransition; state holds the current value. */
public final class AnimatedFloat {
    public final State state;

    public AnimatedFloat(State state) {
        this.state = state;
    }
}
