package unnamed;

import androidx.compose.animation.core.TweenSpec;

/** A tween animation spec (Compose's TweenSpec). */
public final class Tween {
    public final TweenSpec spec;

    public Tween(TweenSpec spec) {
        this.spec = spec;
    }
}
