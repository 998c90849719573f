package unnamed;

import app.fenrivan.tv.R;

/**
 * The disposal step is picked by kind. target must have the matching type for that kind.
 */
public final class TaskRunnable2 implements DisposeHandle {

    public final byte kind;
    public final Object target;

    public TaskRunnable2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                DialogWrapper hx = (DialogWrapper) this.target;

                // The dialog is dismissed before its content is disposed.
                hx.dismiss();
                hx.content.dispose();
                break;
            }
            case 1: {
                PopupLayout gp = (PopupLayout) this.target;

                // The composition and lifecycle tag are cleared before the view leaves the window,
                // removed synchronously.
                gp.disposeComposition();
                gp.setTag(R.id.view_tree_lifecycle_owner, null);
                gp.windowManager.removeViewImmediate(gp);
                break;
            }
            case 2: {
                // Cancels whatever the flag holds, if anything. The flag's value itself is not
                // cleared.
                Canceller u2 = (Canceller) ((MutableFlag) this.target).getValue();
                if (u2 != null) {
                    u2.cancel();
                }
                break;
            }
            case 3: {
                ValueRef ref = (ValueRef) this.target;
                if (ref != null) {
                    ref.value = null;
                }
                break;
            }
            case 4: {
                SlotHolder t2 = ((Repository) this.target).pendingLoad;
                final JobHandle m = (JobImpl) t2.job;
                // Any running job is cancelled. job and extra are then cleared whether or not one
                // existed.
                if (m != null) {
                    m.cancel(null);
                }

                t2.job = null;
                t2.extra = null;
                break;
            }
            default:
                ((Composer2) target).dispose();
                break;
        }
    }
}
