package unnamed;

import android.os.CancellationSignal;

/** A handwriting preview's cancel listener (kind 1): clears the manager's preview highlight. */
public final class jg0 implements CancellationSignal.OnCancelListener {
    public final pz4 manager;
    public final byte kind;

    public jg0(pz4 manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onCancel() {
        if (manager != null) {
            manager.manager.clearPreviewHighlight$foundation_release();
        }
    }
}
