package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

/**
 * mode selects one of four actions on host.
 */
public final class ViewActionCallback implements pj1 {
    public final byte mode;
    public final lc host;
    public ViewActionCallback(lc host, byte instanceId) {
        this.mode = instanceId;
        this.host = host;
    }

    @Override
    public final Object a(Object arg) {
        Object result;
        switch (this.mode) {
            case 0:
                nj1 action = (nj1) arg;
                View view = this.host.a;
                Handler handler = view.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                // Run directly on the view's thread, otherwise post to it.
                if (looper == Looper.myLooper()) {
                    action.b();
                } else {
                    Handler handler2 = view.getHandler();

                    if (handler2 != null) {
                        handler2.post(new dc(action, (byte) 0));
                    }
                }
                result = Unit.INSTANCE;
                break;
            case 1:
                ActionMode actionMode = this.host.h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                result = Unit.INSTANCE;
                break;
            case 2:
                ActionMode actionMode2 = this.host.h;
                if (actionMode2 != null) {
                    qo4.k(actionMode2);
                }
                result = Unit.INSTANCE;
                break;
            default:
                // arg is ignored here. host.e.e() runs before the new pc is created.
                ry0 it = (ry0) arg;
                lc host = this.host;
                host.e.e();
                result = new pc(host, (byte) 0);
        }
        return result;
    }
}
