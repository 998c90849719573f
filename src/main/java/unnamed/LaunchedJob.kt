package unnamed

import kotlinx.coroutines.Job

/** The Job that TaskHelpers.launch started. */
class LaunchedJob(job: Job) : Refresher, Job by job
