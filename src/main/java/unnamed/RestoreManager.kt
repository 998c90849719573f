package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

/**
 * "Restore from my phone": a pairing with the phone in restore mode (PairingSession with restore,
 * purpose "restore", run by DeviceStatusPoller.runPairing) shows a code, the phone sends its backup
 * under it, and the backup handed over (PairingDone.backup) goes to [apply] (the backup import),
 * which gives the line to show.
 */
class RestoreManager(
    private val client: PairingClient,
    private val apply: suspend (JsonElement) -> String,
) {
    /**
     * Runs one restore on [scope] for the television [code] (its device id): [running] is true
     * until it ends, [status] holds the line to show (the code to give the phone while it waits)
     * and [progress] its progress (0.1 waiting, 0.5 the backup arrived, 1 done).
     */
    fun start(
        scope: CoroutineScope,
        code: String,
        running: MutableState<Any?>,
        status: MutableState<Any?>,
        progress: MutableState<Any?>,
    ): Job = scope.launch {
        val session = PairingSession(client, code, this, true)
        try {
            session.start()
            progress.value = 0.1f
            val end = session.state.first { shown ->
                if (shown is PairingCodeShown) {
                    status.value = Localizer.localize(
                        "On your phone, choose Restore and enter the code {code}.", mapOf("code" to shown.session.code),
                    )
                }
                shown is PairingDone || shown is PairingFailed || shown === PairingExpired || shown === PairingUnavailable
            }
            status.value = when (end) {
                is PairingDone -> {
                    progress.value = 0.5f
                    val line = apply(end.backup ?: JsonNull)
                    progress.value = 1f
                    line
                }
                is PairingFailed -> end.message
                else -> Localizer.localize("The code expired before your phone sent a backup.", null)
            }
        } finally {
            running.value = false
        }
    }
}
