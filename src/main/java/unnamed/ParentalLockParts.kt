package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

// The parental lock settings' (AppUtils.ParentalLockSettings, GroupAndChannelLockList) effects and
// actions. The effects are launched blocks: invoke gets the effect's coroutine scope.

/**
 * Kind 12 loads the provider's groups into [target] (a MutableState of the group names); kind 13
 * moves focus to the handle [target] each time the wrong-PIN count (the effect's key) changes.
 */
class EffectTask(
    private val source: Any?,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            12 -> {
                val groups = (source as MediaRepository).fetchTags().filterNotNull().filter { it.isNotEmpty() }.distinct()
                (target as MutableState<Any?>).value = groups
            }
            else -> {
                // One frame for the dialog or the button to be placed before focus moves there.
                delay(16L)
                runCatching { (target as FocusHandle).requestFocus() }
            }
        }
        return Unit
    }
}

/** Loads the channels locked one by one ([state]'s lockedChannels) into [infos] for their rows. */
class LockedChannelsLoader(
    private val state: ParentalState,
    private val repository: MediaRepository,
    private val infos: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val keys = state.lockedChannels
        infos.value = if (keys.isEmpty()) emptyList<ChannelInfo>() else repository.filterLiveStreams(keys)
        return Unit
    }
}

/**
 * The channel search of the lock list: an empty query clears the results (null: nothing drawn);
 * otherwise, after a short pause for typing, the first channels matching it.
 */
class ChannelSearchTask(
    private val repository: MediaRepository,
    private val query: State<Any?>,
    private val results: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val text = (query.value as String).trim()
        if (text.isEmpty()) {
            results.value = null
            return Unit
        }
        delay(300L)
        results.value = repository.searchChannels(text, 40)
        return Unit
    }
}

/**
 * A PIN entered in the parental lock's dialog: [PinLogic.handleAttempt] checks it against the
 * lock, the lock after it (wrong-PIN count, lockout) is handed to [onUpdate], and the dialog goes
 * on as the result says: an error stays on the step, the current PIN opens the turn-off question
 * or the lock list, a new PIN asks to be repeated and, repeated, is stored salted and hashed.
 * [onDone] is the screen's own way out; the flow leaves the screen open.
 */
class PinFlow(
    private val state: ParentalState,
    @Suppress("unused") private val onDone: Function0<*>,
    private val onUpdate: Function1<Any?, Any?>,
    private val pinState: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val confirmingOff: MutableState<Any?>,
    private val editingLocks: MutableState<Any?>,
    private val attempts: MutableState<Any?>,
    private val infoMessage: MutableState<Any?>,
) : Action1 {
    override fun invoke(pin: Any?): Any? {
        val current = pinState.value as? PinState ?: return Unit
        val outcome = PinLogic.handleAttempt(state, current, pin as String, System.currentTimeMillis())
        if (outcome.value != state) {
            onUpdate.invoke(outcome.value)
        }
        when (val status = outcome.status) {
            is ErrorResult -> {
                val text = if (status.key == "locked_out") {
                    "Too many wrong PINs. Try again later."
                } else {
                    PinLogic.MESSAGES[status.key] as? String ?: "Wrong PIN."
                }
                errorMessage.value = Localizer.translate(text, null)
                attempts.value = (attempts.value as Int) + 1
            }
            DisabledResult -> {
                pinState.value = null
                errorMessage.value = null
                confirmingOff.value = true
            }
            EditResult -> {
                pinState.value = null
                errorMessage.value = null
                editingLocks.value = true
            }
            is RepeatPrompt -> {
                pinState.value = status.next
                errorMessage.value = null
                attempts.value = (attempts.value as Int) + 1
            }
            is PinConfirmed -> {
                val bytes = ByteArray(16).also { SyncStateUtils.secureRandom.nextBytes(it) }
                val salt = bytes.joinToString("") { "%02x".format(it) }
                // Bits 3 and 4 keep the locked channels and groups; the lock is on with the new PIN
                // and no wrong-PIN count.
                val next = ParentalState.copy(outcome.value, true, salt, PinHasher.hash("$salt:${status.pin}"), null, null, 0, 0L, 24)
                onUpdate.invoke(next)
                pinState.value = null
                errorMessage.value = null
                infoMessage.value = Localizer.translate(if (current.mode == PinMode.ON) "The parental lock is on." else "The PIN is changed.", null)
            }
        }
        return Unit
    }
}

/** Locks or unlocks one row of the lock list: kind 0 a group, kind 1 a channel (by its key). */
class LockRowAction(
    private val onUpdate: Function1<Any?, Any?>,
    private val state: ParentalState,
    private val key: String,
    private val kind: Byte,
) : Action0 {
    override fun invoke(): Any? {
        val next = if (kind.toInt() == 0) {
            val groups = state.lockedGroups
            val changed = if (key in groups) groups.filter { it != key } else groups + key
            // Every field but lockedGroups (bit 4) is kept.
            ParentalState.copy(state, false, null, null, null, changed, 0, 0L, 111)
        } else {
            SyncStateUtils.removeItem(state, key)
        }
        onUpdate.invoke(next)
        return Unit
    }
}

/** Closes what [state] holds open: kind 7 the PIN dialog (null), kind 8 the turn-off question (false). */
class ClearAction(private val state: MutableState<Any?>, private val kind: Byte) : Action0 {
    override fun invoke(): Any? {
        state.value = if (kind.toInt() == 8) false else null
        return Unit
    }
}

/**
 * Kind 20: the group filter's hint, how many groups match of all; kind 22: the PIN gate given up,
 * the waiting channel dropped ([first] the PlaybackViewModel) and [second] called.
 */
class ListAction(private val first: Any?, private val second: Any?, private val kind: Byte) : Action0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind.toInt() == 22) {
            (first as PlaybackViewModel).cancelGate()
            (second as Function0<*>).invoke()
            return Unit
        }
        val shown = (first as List<*>).size
        val all = ((second as State<*>).value as List<*>).size
        return Localizer.translate("{shown} of {all}", mapOf("shown" to shown, "all" to all))
    }
}

/** A search field's trailing hint when it has none: the empty text. */
class NoOpAction(@Suppress("UNUSED_PARAMETER") kind: Byte) : Action0 {
    override fun invoke(): Any? = ""
}

/** A template's {key} filled with value, after translation (Localizer). */
object Templates {
    @JvmStatic
    fun format(key: String, value: Any?, template: String): String = Localizer.translate(template, mapOf(key to value))

    /** format under the player overlay's name. */
    @JvmStatic
    fun fill(key: String, value: String, template: String): String = format(key, value, template)
}

/**
 * The composition's coroutine scope as AppUtils keeps it in a remembered slot: remembered itself,
 * it is cancelled when it leaves the composition (as rememberCoroutineScope's is).
 */
class RememberedScope(private val scope: kotlinx.coroutines.CoroutineScope) :
    kotlinx.coroutines.CoroutineScope by scope, androidx.compose.runtime.RememberObserver {
    override fun onRemembered() {
    }

    override fun onForgotten() {
        scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }

    override fun onAbandoned() {
        scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }
}
