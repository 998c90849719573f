package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import androidx.room.ObservedTableStates;

/**
 * View of Room's observed-table states. Setting enabled under lock asks for the triggers to be
 * synced again; applyEnabled hands that request on to Room.
 */
public final class InvalidationTracker {
    public final ObservedTableStates states;
    public final ReentrantLock lock;
    public boolean enabled;

    public InvalidationTracker(ObservedTableStates states) {
        this.states = states;
        Object lock = states == null ? null : InvalidationHub.field(states, "lock");
        this.lock = lock instanceof ReentrantLock ? (ReentrantLock) lock : new ReentrantLock();
    }

    public void applyEnabled() {
        lock.lock();
        try {
            if (enabled && states != null) {
                states.forceNeedSync$room_runtime_release();
            }
            enabled = false;
        } finally {
            lock.unlock();
        }
    }
}
