package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.platform.EmojiCompatStatus;

/**
 * One of the first commit's merged kinded classes; only kind 9 is built by compiled code
 * (DefaultConfigHolder): Compose ui-text's emoji font status (its DefaultImpl behind
 * EmojiCompatStatus, which Compose keeps internal). cachedValue is its load state; compute() makes
 * it through the public EmojiCompatStatus.fontLoaded, which waits on EmojiCompat and turns true
 * once the emoji font has loaded.
 */
public final class Canvas2 {
    public final byte kind;
    public State<Boolean> cachedValue;

    /** The short is the constructor's overload marker (0), as the callers pass it. */
    public Canvas2(byte kind, short marker) {
        this.kind = kind;
    }

    public State<Boolean> compute() {
        return EmojiCompatStatus.INSTANCE.getFontLoaded();
    }
}
