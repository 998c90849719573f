package unnamed

import java.io.File
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

// Keeps the last crash report as JSON in the given directory and uploads it on request.
class CrashReportStore(
    private val directory: File,
    private val logger: ValueSupplier3,
) {
    private val clock: Clock = CurrentTimeMillisFunction.INSTANCE
    private val file: File get() = File(directory, "last-crash.json")

    // Uploads the stored report if it can be read and is still valid; an unreadable or
    // invalid file is deleted. The file is also deleted when the response marks the
    // report recorded or the upload fails with a status in 400..422. Returns whether
    // the report was recorded.
    suspend fun clearIfRecorded(uploader: CrashUploader): Boolean {
        // A missing file yields null, which leads to the delete-and-return-false branch.
        val report = file.takeIf { it.isFile }
            ?.let {
                try {
                    json.decodeFromString(CrashReport.serializer(), it.readText(Charsets.UTF_8))
                } catch (e: IllegalArgumentException) {
                    null
                } catch (e: IOException) {
                    null
                }
            }
            .takeIf { it != null && CrashReporter.isRecent(it, clock.get() as Long) }
            ?: run {
                // The check avoids deleting when no file existed.
                if (file.isFile) file.delete()
                return false
            }
        return try {
            val body = json.encodeToString(CrashReport.serializer(), report)
            val upload = uploader.upload(Json.parseToJsonElement(body).jsonObject)
            // Recorded only when the response is a map whose "recorded" value is the scalar
            // "true"; a null response counts as not recorded.
            val recorded = (upload as JsonObject?)?.get("recorded")
                ?.let { (it as? JsonPrimitive)?.content } == "true"
            if (recorded) file.delete()
            recorded
        } catch (h: HttpException) {
            if (h.code in discardCodes) file.delete()
            false
        } catch (e: IOException) {
            // The file is kept.
            false
        }
    }

    // Writes the report for a crash on the given thread in place of any earlier one. The crash
    // handler calls this on the crashing thread, so a failure here is dropped rather than thrown.
    fun record(thread: Thread, throwable: Throwable) {
        try {
            val metadata = logger.get() as CrashMetadata
            val report = CrashReporter.buildReport(throwable, thread.name, metadata, clock.get() as Long)
            directory.mkdirs()
            val temp = File(directory, "last-crash.json.tmp")
            temp.writeText(json.encodeToString(CrashReport.serializer(), report), Charsets.UTF_8)
            if (!temp.renameTo(file)) {
                file.delete()
                temp.renameTo(file)
            }
        } catch (e: Exception) {
            // Nothing is stored for this crash.
        }
    }

    companion object {
        private val json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }
        /**
         * Inclusive: both 400 and 422 discard the report.
         */
        private val discardCodes = 400..422
    }
}
