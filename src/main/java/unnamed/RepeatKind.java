package unnamed;

import androidx.compose.animation.core.RepeatMode;

/** Compose's RepeatMode under the player UI's name. */
public final class RepeatKind {
    public static final RepeatMode Restart = RepeatMode.Restart;
    public static final RepeatMode Reverse = RepeatMode.Reverse;

    private RepeatKind() {
    }
}
