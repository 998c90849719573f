package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** emoji2's EmojiCompat.isConfigured under the name the callers use. */
public final class Capabilities {
    private Capabilities() {
    }

    public static boolean isSupported() {
        return EmojiCompat.isConfigured();
    }
}
