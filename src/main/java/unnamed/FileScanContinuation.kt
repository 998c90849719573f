package unnamed

import java.io.File

/**
 * Marks [task] as done and takes its paths: before [staleAfterMillis] each path is queued for
 * upload, afterwards each is handed to the coordinator's scope.
 */
suspend fun scanFiles(
    task: PendingTask,
    coordinator: RecordingCacheCoordinator,
    staleAfterMillis: Long,
    folder: Identifier,
    directory: File,
) {
    // Setting done and copying the paths under one lock keeps the copy consistent with the flag,
    // and the loops read the copy.
    val paths = synchronized(task) {
        task.done = true
        task.paths.toList()
    }
    val scanNow = coordinator.clock.now()
    if (scanNow < staleAfterMillis) {
        for (path in paths) {
            // Every path is queued with the same size, taken from directory.
            coordinator.enqueueUpload(
                path,
                folder.name,
                directory.length(),
            )
        }
    } else {
        for (path in paths) {
            coordinator.scope.schedule(
                path,
                LocalFileTask(
                    folder,
                    coordinator,
                    directory,
                ),
            )
        }
    }
}
