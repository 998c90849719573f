package unnamed;

import android.view.KeyEvent;

/**
 * Static helpers over Android input events.
 */
public final class AppUtils2 {
    private AppUtils2() {
    }

    /** Compose's KeyEventType of an Android key event: 2 key down, 1 key up, 0 anything else. */
    public static int eventType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
