package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.input.InputModeManager;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.text.input.TextInputService;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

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

    /** The compose view that node is attached to (Compose's requireOwner). */
    public static AnimatedView requireOwner(DelegatableNode node) {
        return new AnimatedView((View) DelegatableNodeKt.requireOwner(node));
    }

    /** Runs the task on the view's next animation frame. */
    public void postOnAnimation(Runnable runnable) {
        view.postOnAnimation(runnable);
    }

    /**
     * The compose view's services, read through its Owner interface (javac cannot read
     * AndroidComposeView itself; ComposeViews is the Kotlin go-between for the rest).
     */
    public Handler getHandler() {
        return view.getHandler();
    }

    public TextInputService getTextInputService() {
        return ((Owner) view).getTextInputService();
    }

    public ViewFocusOwner getFocusOwner() {
        return new ViewFocusOwnerImpl(((Owner) view).getFocusOwner());
    }

    public SavedStateRegistry getSavedStateRegistry() {
        SavedStateRegistryOwner owner = ViewTreeSavedStateRegistryOwner.get(view);
        return owner != null ? owner.getSavedStateRegistry() : null;
    }

    public boolean getScrollCaptureInProgress() {
        return ComposeViews.scrollCaptureInProgress(view);
    }

    public InputModeManager getInputModeManager_2() {
        return ((Owner) view).getInputModeManager();
    }

    public SoftwareKeyboardController getSoftwareKeyboardController() {
        return ((Owner) view).getSoftwareKeyboardController();
    }

    public TextToolbar getTextToolbar() {
        return ((Owner) view).getTextToolbar();
    }

    public OwnerSnapshotObserverRef getSnapshotObserver() {
        return new OwnerSnapshotObserverRef(((Owner) view).getSnapshotObserver());
    }

    public PointerIconService getPointerIconService() {
        return ((Owner) view).getPointerIconService();
    }
}
