package unnamed;

import androidx.compose.animation.core.InfiniteTransition;

/** A remembered InfiniteTransition (the fault dot's pulse). */
public final class PulseTransition {
    public final InfiniteTransition transition;

    public PulseTransition(InfiniteTransition transition) {
        this.transition = transition;
    }
}
