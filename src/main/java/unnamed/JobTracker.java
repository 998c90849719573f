/*
 * Launches blocks in a scope and keeps each running job in a set until that job completes.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlinx.coroutines.CoroutineScope;

// Keeps the jobs launched through this tracker
public final class JobTracker {
    public final CoroutineScope scope;
    public final LinkedHashSet jobs;

    public JobTracker(CoroutineScope scope) {
        this.scope = scope;
        this.jobs = new LinkedHashSet();
    }

    public Object launchAndAwait(SuspendFunction block, Continuation2 continuation) {
        final var launch = ComposableHelpersKt.asyncLazy(scope,
                null, new TrackedBlock(block),
                3);
        // The set is shared with the completion handler, so every change happens under its lock.
        synchronized (jobs) {
            jobs.add(launch);
        }
        // The handler is registered after the add, so it still finds the job in the set if it runs
        // at once for a job that has already finished.
        launch.invokeOnCompletion(new JobUntracker(this, launch));
        return launch.await(continuation);
    }
}
