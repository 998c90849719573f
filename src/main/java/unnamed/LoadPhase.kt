package unnamed

/** Where a guide import stands: no source, queued, reading, finished, or failed with nothing to show. */
enum class LoadPhase { NONE, WAITING, RUNNING, DONE, FAILED }
