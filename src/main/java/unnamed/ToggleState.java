/*
 * Holds a toggle host, a loaded flag that starts false, and a copy-on-write listener set that can
 * be edited while it is being iterated.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ToggleState {
    public final CopyOnWriteArraySet listeners;
    public boolean loaded = false;
    public final ToggleHost host;

    public ToggleState(final ToggleHost host) {
        this.host = host;
        this.listeners = new CopyOnWriteArraySet();
    }
}
