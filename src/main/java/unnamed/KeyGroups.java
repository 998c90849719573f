package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Compose key codes (Key values as longs) of the remote keys the key handlers react to.
 */
public final class KeyGroups {
    /** The Enter key, which a remote or keyboard sends to select. */
    public static final long SELECT_KEY = Key_androidKt.Key(KeyEvent.KEYCODE_ENTER);
    /** The centre of the D-pad. */
    public static final long CENTER_KEY = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long BACK_KEY = Key_androidKt.Key(KeyEvent.KEYCODE_BACK);
    public static final long ESCAPE_KEY = Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE);

    private KeyGroups() {
    }

    /** Key equality: both codes stand for the same key. */
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
