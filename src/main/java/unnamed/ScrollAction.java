package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.focus.FocusRequester;

/**
 * The wide browse layout's key handler (kind 1): BACK pressed in the content goes back to the
 * section list, running onBack and moving the focus there; other keys pass on.
 */
public final class ScrollAction implements Callback1 {
    private final ValueSupplier3 onBack;
    private final FocusRequester sectionRequester;
    public final byte kind;

    public ScrollAction(ValueSupplier3 onBack, FocusRequester sectionRequester, byte kind) {
        this.onBack = onBack;
        this.sectionRequester = sectionRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (key.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Consumes both halves of the press; the action runs on the release.
        if (key.getAction() == KeyEvent.ACTION_UP) {
            onBack.get();
            try {
                sectionRequester.requestFocus();
            } catch (IllegalStateException e) {
                // The section list is not composed.
            }
        }
        return true;
    }
}
