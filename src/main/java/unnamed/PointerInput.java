package unnamed;

import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerEvent;

/** A Compose pointer event as the touch interop reads it: the Android MotionEvent behind it (null when none). */
public final class PointerInput {
    public final PointerEvent event;

    public PointerInput(PointerEvent event) {
        this.event = event;
    }

    public MotionEvent getEvent() {
        return event.getMotionEvent$ui_release();
    }
}
