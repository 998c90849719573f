/*
 * Base display listener that keeps a Choreographer, a DisplayManager and two volatile timestamps.
 * Display add and remove events are ignored, and concrete subclasses must supply start, stop and
 * onDisplayChanged.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class VsyncDisplayListener implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    /**
     * Volatile so a write on one thread is visible to readers on another thread without locking.
     */
    public volatile long lastVsyncNanos;
    public volatile long lastFrameNanos;

    public VsyncDisplayListener(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
        // Both times start out unset.
        lastVsyncNanos = -9223372036854775807L;
        lastFrameNanos = -9223372036854775807L;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int i) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int i) {
    }

    public abstract void start();

    public abstract void stop();
}
