/*
 * Holds a request client built from a monitor and a flag, an empty listener list and a dedicated
 * lock object; getSnapshot reads the client's snapshot field on every call.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackedRequestHolder implements TrackedSource {
    public final RequestClient client;
    public final ArrayList listeners;
    public final Object lock;
    public int pendingCount;
    public boolean started;

    public TrackedRequestHolder(SystemMonitor monitor, boolean enabled) {
        this.client = new RequestClient(monitor, enabled);
        this.listeners = new ArrayList<>();
        this.lock = new Object();
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final Snapshot getSnapshot() {
        return this.client.snapshot;
    }
}
