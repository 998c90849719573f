package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * One run of pairing with a phone for [deviceId]: asks [client] for a code, shows it and polls
 * every 5 s until the phone answers or the code's 10 minutes run out (runPairing). With [restore]
 * the code asks the phone for a backup instead of a playlist.
 */
class PairingSession(
    val client: PairingClient,
    val deviceId: String,
    private val scope: CoroutineScope,
    val restore: Boolean = false,
    val clock: () -> Long = System::currentTimeMillis,
) {
    /** The call as compiled with its defaults mask (8 restore, 16 clock): both take their defaults. */
    constructor(client: PairingClient, deviceId: String, scope: CoroutineScope, defaults: Int) :
        this(client, deviceId, scope)

    @JvmField
    val state = MutableStateFlow<PairingStatus>(PairingLoading)

    private var job: Job? = null

    /** Starts asking for a code; a run still going (an old or expired code) is stopped first. */
    fun start() {
        job?.cancel()
        job = scope.launch { runPairing() }
    }
}

typealias PairingViewModel = PairingSession
