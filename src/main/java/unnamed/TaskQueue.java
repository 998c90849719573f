package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

/**
 * A set of tasks of a TaskRunner that run one at a time, in the order of their due time (OkHttp's
 * TaskQueue). All state is guarded by the runner's monitor.
 */
public final class TaskQueue {
    public final TaskRunner taskRunner;
    public final String name;
    public boolean shutdown;
    public NamedTimer activeTask;
    public final List futureTasks = new ArrayList();
    public boolean cancelActive;

    public TaskQueue(TaskRunner taskRunner, String name) {
        this.taskRunner = taskRunner;
        this.name = name;
    }

    /** Schedules task to run after delayNanos. A shut-down queue drops cancelable tasks and rejects others. */
    public final void schedule(NamedTimer task, long delayNanos) {
        synchronized (taskRunner) {
            if (shutdown) {
                if (task.enabled) {
                    return;
                }
                throw new RejectedExecutionException();
            }
            if (scheduleTask(task, delayNanos, false)) {
                taskRunner.enqueue(this);
            }
        }
    }

    /**
     * Puts task in futureTasks by due time, or moves it earlier when it is already there. Returns
     * true when it became the head, so the runner must recompute its wait.
     */
    public final boolean scheduleTask(NamedTimer task, long delayNanos, boolean recurrence) {
        if (task.parent != this) {
            if (task.parent != null) {
                throw new IllegalStateException("task is in multiple queues");
            }
            task.parent = this;
        }
        long now = taskRunner.backend.nanoTime();
        long executeNanoTime = now + delayNanos;
        int existingIndex = futureTasks.indexOf(task);
        if (existingIndex != -1) {
            if (task.timestamp <= executeNanoTime) {
                return false;
            }
            futureTasks.remove(existingIndex);
        }
        task.timestamp = executeNanoTime;
        int insertAt = futureTasks.size();
        for (int i = 0; i < futureTasks.size(); i++) {
            if (((NamedTimer) futureTasks.get(i)).timestamp - now > delayNanos) {
                insertAt = i;
                break;
            }
        }
        futureTasks.add(insertAt, task);
        return insertAt == 0;
    }

    /**
     * Cancels the cancelable future tasks and marks a cancelable active task to not run again.
     * Returns true when a future task was removed. The caller holds the runner's monitor.
     */
    public final boolean cancelAll() {
        if (activeTask != null && activeTask.enabled) {
            cancelActive = true;
        }
        boolean canceled = false;
        for (int i = futureTasks.size() - 1; i >= 0; i--) {
            if (((NamedTimer) futureTasks.get(i)).enabled) {
                futureTasks.remove(i);
                canceled = true;
            }
        }
        return canceled;
    }

    /** Stops new tasks and cancels the cancelable ones. */
    public final void shutdown() {
        synchronized (taskRunner) {
            shutdown = true;
            if (cancelAll()) {
                taskRunner.enqueue(this);
            }
        }
    }

    @Override
    public final String toString() {
        return name;
    }
}
