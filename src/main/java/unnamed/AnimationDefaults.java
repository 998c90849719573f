package unnamed;

import androidx.compose.animation.core.VectorizedSpringSpec;

/** Compose's stability flag of VectorizedSpringSpec; reading it loads that class first. */
public final class AnimationDefaults {
    public static final int VALUE = VectorizedSpringSpec.$stable;

    private AnimationDefaults() {
    }
}
