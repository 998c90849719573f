package unnamed

import kotlinx.coroutines.Job

/** A running job that a holder cancels and replaces (kotlinx's Job; LaunchedJob is the one made). */
interface Refresher : Job
