package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Indexes each collected entry and stores it in batches.
 */
internal fun logEntryCollector(
    keyIndex: KeyIndex,
    firstIndex: Int,
    tagIndex: TagIndex,
    batch: ArrayList<LogRow>,
    importId: Long,
    settings: ImportSettings,
    progress: ImportProgress,
    database: LogDatabase
): suspend (LogEntry) -> Unit {
    // The closure keeps index across calls, so entries get consecutive indexes starting at
    // firstIndex.
    var index = firstIndex
    return { entry ->
        keyIndex.put(SearchText.normalize(entry.key), index)
        tagIndex.put(entry.tag, index)
        batch.add(buildLogRow(entry, importId, index++, settings.zone))
        // processed holds the next index to assign, which is firstIndex plus the entries seen so
        // far.
        progress.processed = index
        // Publish progress at most every 100 ms.
        if (progress.host.environment.clock() - progress.lastPublishedAt >= 100L) {
            progress.publish()
        }
        // The batch is written at exactly 1000 rows. Fewer rows stay in batch after the last
        // entry.
        if (batch.size == 1000) {
            database.dao.insertAll(batch)
            batch.clear()
        }
    }
}

/**
 * Appends the remote data to [file] and reports how many bytes it holds afterwards.
 */
internal suspend fun appendDownload(
    file: File,
    listener: ProgressCallback,
    client: RemoteClient,
    remoteId: String,
    token: String,
    offset: Long
): StreamResult {
    val output = try {
        file.parentFile?.mkdirs()
        // Opened in append mode, so bytes already in the file are kept.
        FileOutputStream(file, true)
    } catch (e: IOException) {
        return StreamResult(0L, "write_failed")
    }
    // The counter starts at the current file length, so the reported bytes cover the whole file.
    val counter = ProgressCounter(file.length(), listener)
    return output.use {
        try {
            client.writeStream(remoteId, token, output, offset, counter)
        } catch (e: StreamStopException) {
            // A vanished parent folder means the drive was removed.
            val parentFile = file.parentFile
            StreamResult(
                counter.bytes,
                if (parentFile != null && parentFile.exists()) e.reason else "drive_removed"
            )
        }
    }
}
