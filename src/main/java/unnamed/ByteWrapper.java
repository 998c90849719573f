package unnamed;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

/**
 * emoji2's DefaultEmojiCompatConfigHelper under the project's name, with the kind byte its callers
 * construct it with.
 */
public class ByteWrapper extends DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper {
    public final byte kind;

    public ByteWrapper(byte kind) {
        this.kind = kind;
    }
}
