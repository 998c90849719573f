package unnamed

import java.io.File
import java.io.IOException

// Keeps the last crash report as JSON in the given directory and uploads it on request.
class CrashReportStore(
    private val directory: File,
    private val logger: Logger2,
) {
    private val clock: Clock = WallClock.instance
    private val file: File get() = File(directory, "last-crash.json")

    // Uploads the stored report if it can be read and is still valid; an unreadable or
    // invalid file is deleted. The file is also deleted when the response marks the
    // report recorded or the upload fails with a status in 400..422. Returns whether
    // the report was recorded.
    suspend fun clearIfRecorded(uploader: ActionHandler2): Boolean {
        // A missing file yields null, which leads to the delete-and-return-false branch.
        val report = file.takeIf { it.isFile }
            ?.let {
                try {
                    json.decode(CrashReport.serializer(), it.readText(Charsets.UTF_8))
                } catch (e: IllegalArgumentException) {
                    null
                } catch (e: IOException) {
                    null
                }
            }
            .takeIf { it != null && CrashReporter.isValid(it, clock.get().toLong()) }
            ?: run {
                // The check avoids deleting when no file existed.
                if (file.isFile) file.delete()
                return false
            }
        return try {
            val body = json.encode(CrashReport.serializer(), report)
            val upload = uploader.upload(JsonParsing.parseObject(body))
            // Recorded only when the response is a map whose "recorded" value is the scalar
            // "true"; a null response counts as not recorded.
            val recorded = (upload as JsonMapNode?)?.get("recorded")
                ?.let { (it as? JsonScalar)?.content } == "true"
            if (recorded) file.delete()
            recorded
        } catch (h: HttpStatusException) {
            if (h.code in discardCodes) file.delete()
            false
        } catch (e: IOException) {
            // The file is kept.
            false
        }
    }

    companion object {
        private val json = Preconditions.buildJson(DispatchFunction(2))
        /**
         * Inclusive: both 400 and 422 discard the report.
         */
        private val discardCodes = 400..422
    }
}
