package unnamed;

import java.util.Map;

/**
 * Kind 0 unregisters and cancels. Any other kind syncs a registry entry.
 */
public final class TaskRunnable implements qy0 {
    public final byte kind;
    public final Object target;
    public final Object key;
    public final Object extra;

    public TaskRunnable(Object target, Object key, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                hg2 owner = (hg2) this.target;
                // Unregisters first, then cancels the held handle only if one was set.
                owner.g().f((bg2) this.key);

                MutableRef ref = (MutableRef) this.extra;
                qg2 cancellable = (qg2) ref.value;
                if (cancellable != null) {
                    cancellable.a();
                }
                return;

            default:
                v74 registry = (v74) this.target;
                Object liveKey = registry.k.k(this.key);
                a84 entry = (a84) this.extra;
                // Acts only while this entry is still the live one for the key, so stale tasks
                // change nothing. An empty snapshot removes the key, so the map never keeps empty
                // entries.
                if (liveKey == entry) {
                    Map map = registry.j;
                    Map snapshot = entry.e();
                    if (snapshot.isEmpty()) {
                        map.remove(this.key);
                    } else {
                        map.put(this.key, snapshot);
                    }
                }
        }
    }
}
