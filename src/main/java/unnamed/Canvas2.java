package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.platform.EmojiCompatStatus;

/**
 * One of the merged kinded classes. Kind 14 is Defaults4's shared defaultSeed
 * (built from Unit, read by nothing). Kind 9 is built by DefaultConfigHolder: Compose ui-text's
 * emoji font status (its DefaultImpl behind EmojiCompatStatus, which Compose keeps internal).
 * cachedValue is its load state; compute() makes it through the public
 * EmojiCompatStatus.fontLoaded, which waits on EmojiCompat and turns true once the emoji font has
 * loaded.
 */
public final class Canvas2 {
    public final byte kind;
    public State<Boolean> cachedValue;

    /** The short is the constructor's overload marker (0), as the callers pass it. */
    public Canvas2(byte kind, short marker) {
        this.kind = kind;
    }

    /** Kind 14 (Defaults4.defaultSeed) is built from a value (Unit); nothing reads it. */
    public Canvas2(Object value, byte kind) {
        this.kind = kind;
    }

    public State<Boolean> compute() {
        return EmojiCompatStatus.INSTANCE.getFontLoaded();
    }
}
