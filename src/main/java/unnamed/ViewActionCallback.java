/*
 * Performs one of four actions on an ActionModeSession when a(arg) is called, picked by mode. The
 * actions are: run a callback on the view's thread, invalidate the action mode, invalidate its
 * content rect, or start the controller and return a DispatchTask.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.platform.TextToolbarHelperMethods;

public final class ViewActionCallback implements pj1 {
    public final byte mode;
    public final ActionModeSession host;
    public ViewActionCallback(ActionModeSession host, byte instanceId) {
        this.mode = instanceId;
        this.host = host;
    }

    @Override
    public final Object a(Object arg) {
        Object result;
        switch (this.mode) {
            case 0:
                nj1 action = (nj1) arg;
                View view = this.host.view;
                Handler handler = view.getHandler();
                // A view with no handler also has no looper. A caller on a thread without a looper
                // then matches (both null) and runs the action directly. A caller on a looper
                // thread finds no handler to post to, so the action does not run.
                Looper looper = handler != null ? handler.getLooper() : null;
                // Run directly on the view's thread, otherwise post to it.
                if (looper == Looper.myLooper()) {
                    action.b();
                } else {
                    Handler handler2 = view.getHandler();

                    if (handler2 != null) {
                        handler2.post(new SupplierRunnable(action, (byte) 0));
                    }
                }
                result = Unit.INSTANCE;
                break;
            case 1:
                ActionMode actionMode = this.host.actionMode;
                // With no action mode there is nothing to invalidate. Both invalidation cases
                // return Unit either way.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                result = Unit.INSTANCE;
                break;
            case 2:
                ActionMode actionMode2 = this.host.actionMode;
                if (actionMode2 != null) {
                    TextToolbarHelperMethods.INSTANCE.invalidateContentRect(actionMode2);
                }
                result = Unit.INSTANCE;
                break;
            default:
                // arg is ignored here. host.controller.start() runs before the new DispatchTask is created.
                DisposableEffectScope it = (DisposableEffectScope) arg;
                ActionModeSession host = this.host;
                host.controller.start();
                result = new DispatchTask(host, (byte) 0);
        }
        return result;
    }
}
