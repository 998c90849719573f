package unnamed

import kotlinx.coroutines.Job

/** Completion handler that drops a finished [job] from its tracker's set, under the set's lock. */
class JobUntracker(private val tracker: JobTracker, private val job: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(tracker.jobs) {
            tracker.jobs.remove(job)
        }
    }
}
