package unnamed

import androidx.compose.runtime.MutableState
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

/**
 * "Restore from my phone": the television has shown a pairing code started for a restore
 * (PairingClient.startPairing with purpose "restore"); the phone sends its backup under that code.
 * [restore] polls the pairing's result until the backup is there, the code expires or ten minutes
 * pass, then hands the backup to [apply] (the backup import), which says whether it was restored.
 */
class RestoreManager @JvmOverloads constructor(
    private val client: PairingClient,
    private val deviceId: String,
    private val apply: suspend (JsonElement) -> Boolean,
    private val pollIntervalMs: Long = 5000L,
    private val clock: () -> Long = { System.currentTimeMillis() },
) {
    /**
     * Waits for the backup sent under [code] and restores it. [progress] hears 0.1 while waiting,
     * 0.5 once the backup arrived and 1 when it was restored. Returns the line to show.
     */
    suspend fun restore(code: String, progress: (Float) -> Unit): String {
        val startedAt = clock()
        progress(0.1f)
        while (true) {
            // A failed poll counts as still pending, as the pairing screen does.
            val result: PairResult? = try {
                client.getPairResult(code, deviceId)
            } catch (e: ApiException) {
                null
            } catch (e: IOException) {
                null
            }
            val status = result?.status
            if (clock() - startedAt >= LIFETIME_MS || status == "expired") {
                return Localizer.translate("The code expired before your phone sent a backup.", null)
            }
            if (result != null && status == "ready") {
                val backup = result.backup
                if (backup == null || backup is JsonNull) {
                    return Localizer.translate("Your phone did not send a backup.", null)
                }
                progress(0.5f)
                if (!apply(backup)) {
                    return Localizer.translate("This backup could not be read.", null)
                }
                progress(1f)
                return Localizer.translate("Backup restored.", null)
            }
            delay(pollIntervalMs)
        }
    }

    /**
     * Runs [restore] for [code] on [scope]: [running] is true until it ends, [status] holds the
     * line to show and [progress] its progress.
     */
    fun start(
        scope: CoroutineScope,
        code: String,
        running: MutableState<Any?>,
        status: MutableState<Any?>,
        progress: MutableState<Any?>,
    ): Job = scope.launch {
        try {
            status.value = restore(code) { progress.value = it }
        } finally {
            running.value = false
        }
    }

    companion object {
        /** A pairing code stays valid for ten minutes. */
        const val LIFETIME_MS = 600000L
    }
}
