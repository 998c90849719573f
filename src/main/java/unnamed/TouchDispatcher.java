package unnamed;

import android.view.MotionEvent;

/** Takes the MotionEvents that a TouchHost passes on (its onTouchEvent). */
public interface TouchDispatcher {
    void dispatch(MotionEvent event);
}
