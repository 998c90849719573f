package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/** Compose's Slide: the offset for the content size, animated with the spec. */
public final class fl4 {
    public final p51 offset;
    public final FiniteAnimationSpec spec;

    public fl4(p51 offset, FiniteAnimationSpec spec) {
        this.offset = offset;
        this.spec = spec;
    }
}
