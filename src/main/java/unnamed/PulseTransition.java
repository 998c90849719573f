package unnamed;

import androidx.compose.animation.core.InfiniteTransition;

import java.util.List;

/** A remembered InfiniteTransition (the fault dot's pulse). */
public final class PulseTransition {
    public final InfiniteTransition transition;
    /** The transition's running animations, a live view: one removed here stops being run. */
    public final List animations;

    public PulseTransition(InfiniteTransition transition) {
        this.transition = transition;
        this.animations = transition.getAnimations();
    }
}
