/*
 * Cleanup handler for a Compose disposable effect, where kind decides what target is and how it is
 * released. The releases are dismissing a dialog wrapper and disposing its content, tearing down a
 * popup layout, cancelling a stored canceller, clearing a reference, stopping a browse preview, or
 * disposing a Composition.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.window.PopupLayout;
import app.fenrivan.tv.R;
import kotlinx.coroutines.Job;

public final class TaskRunnable2 implements DisposableEffectResult {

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

                hx.dismiss();
                hx.content.dispose();
                break;
            }
            case 1: {
                PopupLayout gp = (PopupLayout) this.target;

                // The composition is disposed and the lifecycle-owner tag cleared before the popup
                // is dismissed.
                gp.disposeComposition();
                gp.setTag(R.id.view_tree_lifecycle_owner, null);
                gp.dismiss();
                break;
            }
            case 2: {
                // A null canceller in the state is skipped.
                Canceller u2 = (Canceller) ((MutableState) this.target).getValue();
                if (u2 != null) {
                    u2.cancel();
                }
                break;
            }
            case 3: {
                MutableRef ref = (MutableRef) this.target;
                if (ref != null) {
                    ref.value = null;
                }
                break;
            }
            case 4: {
                BrowseViewModel t2 = (BrowseViewModel) this.target;
                // Cancels any running preview job, then clears both the job and the hero result
                // even when no job was running.
                final Job m = t2.getPreviewJob();
                if (m != null) {
                    m.cancel(null);
                }

                t2.setPreviewJob(null);
                t2.getHeroResult().setValue(null);
                break;
            }
            // Any kind other than 0 to 4 treats target as a Composition.
            default:
                ((Composition) target).dispose();
                break;
        }
    }
}
