package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;

/**
 * A view that holds back its last hover-exit event and sends it on later, so that a hover exit
 * followed at once by a new hover enter is not reported.
 */
public final class AnimatedView {
    public final View view;
    public boolean hoverExitPending;

    public AnimatedView(View view) {
        this.view = view;
    }

    /** Sends the held hover-exit event to the view, once. Other events are not sent. */
    public static Object dispatchHover(AnimatedView owner, MotionEvent event) {
        if (owner.hoverExitPending) {
            owner.hoverExitPending = false;
            if (event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
                owner.view.dispatchGenericMotionEvent(event);
            }
        }
        return Unit.INSTANCE;
    }

    /** Runs the task on the view's next animation frame. */
    public void postOnAnimation(Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
