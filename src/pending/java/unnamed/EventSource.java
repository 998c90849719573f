package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hooks are no-ops unless overridden. Only onUpdate must be written.
 */
public abstract class EventSource {

    /**
     * Copy-on-write lets listeners be iterated while others add or remove.
     */
    public final CopyOnWriteArrayList listeners;
    public final ArrayList items = new ArrayList<>();
    public boolean enabled;

    public void onAttached() {

    }

    public void onDetached(EventPayload event) {

    }

    public abstract void onUpdate();

    public void onEvent(EventPayload event) {

    }

    public EventSource(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList<>();
    }
}
