package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.Map;

/**
 * Kind 0 unregisters and cancels. Any other kind syncs a registry entry.
 * As a Runnable (kind 1) it is a TaskRunner's worker loop.
 */
public final class TaskRunnable implements qy0, Runnable {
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

    public TaskRunnable(Object target, byte kind) {
        this(target, null, null, kind);
    }

    /**
     * Takes the runner's due tasks one after another until none is left. A task that throws has
     * another thread started to serve the queues before the throw leaves this one.
     */
    @Override
    public final void run() {
        TaskRunner runner = (TaskRunner) this.target;
        boolean counted = false;
        while (true) {
            NamedTimer task;
            synchronized (runner) {
                if (!counted) {
                    counted = true;
                    runner.maxExecuteCount++;
                }
                task = runner.takeNextTask();
            }
            if (task == null) {
                return;
            }
            boolean completedNormally = false;
            try {
                runTask(runner, task);
                completedNormally = true;
            } finally {
                if (!completedNormally) {
                    synchronized (runner) {
                        runner.startThread();
                    }
                }
            }
        }
    }

    /** Runs task once under its name as the thread name, then reschedules it by its returned delay. */
    private static void runTask(TaskRunner runner, NamedTimer task) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(task.name);
        long delayNanos = -1L;
        try {
            delayNanos = task.getValue();
        } finally {
            synchronized (runner) {
                runner.finish(task, delayNanos, true);
            }
            thread.setName(oldName);
        }
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                LifecycleOwner owner = (LifecycleOwner) this.target;
                // Unregisters first, then cancels the held handle only if one was set.
                owner.getLifecycle().removeObserver((LifecycleObserver) this.key);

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
