package unnamed

import androidx.compose.ui.focus.FocusRequester
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/*
 * What SuspendTaskLambda's kinds run on, in the smallest form its bodies call.
 */

/** Kind 0: where the player says whether it shows live TV ([liveSink] hears true for the LIVE category). */
class LiveModeHolder(@JvmField val liveSink: LiveSink)

/** Hears whether live TV is shown. */
fun interface LiveSink {
    fun update(live: Boolean)
}

/** The player bindings' module token that kinds 0 and 1 read. */
object PlayerBindings {
    @JvmField
    val TOKEN = ModuleToken("player")
}

/**
 * Kind 2: runs [block] one run at a time; [pending] holds the run launched last, which the next
 * one waits for (ChainedTaskLambda).
 */
class SerialJobRunner(@JvmField val block: suspend () -> Unit) {
    @JvmField
    val pending = AtomicReference<Job?>(null)
}

/** One run of a SerialJobRunner: the [previous] run is stopped and awaited, then the runner's block runs. */
class ChainedTaskLambda(
    private val previous: Job?,
    private val runner: SerialJobRunner,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
        runner.block()
    }
}

/** Kind 4: the focus already held; without one the committer's focus is taken. */
interface FocusHolder

/** Kind 4: the focus to take ([requester]). */
class FocusCommitter(@JvmField val requester: FocusRequester) {
    companion object {
        @JvmStatic
        fun commitFocus(committer: FocusCommitter) {
            committer.requester.requestFocus()
        }
    }
}

/** Kind 7: a recording's state; with NONE the profile's playback state is cleared. */
enum class RecordingStatus {
    NONE,
}
