/*
 * Ties a Watcher to Compose's remember lifecycle: owner.release() runs when the value is forgotten
 * or abandoned, and nothing happens when it is remembered.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

public final class WatcherCallbacks implements RememberObserver {
    public final Watcher owner;

    public WatcherCallbacks(Watcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        this.owner.release();
    }

    @Override
    public final void onAbandoned() {
        this.owner.release();
    }
}
