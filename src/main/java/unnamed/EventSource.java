package unnamed;

import androidx.activity.BackEventCompat;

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

    public void onDetached(BackEventCompat event) {

    }

    public abstract void onUpdate();

    public void onEvent(BackEventCompat event) {

    }

    /** Adds a listener that hears this source's events (a focus handler waiting on a permission answer). */
    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public EventSource(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList<>();
    }
}
