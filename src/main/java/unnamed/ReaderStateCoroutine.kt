/*
 * A coroutine state machine whose stage byte picks one of six bodies: polling playback progress,
 * collecting player state, tracking program changes, marking the current channel as a favorite,
 * committing a typed channel number after a wait, and clearing a notice error after a wait. h
 * builds a fresh instance through create and runs resumeState on it. The invoked flag records that
 * the single suspension point has been passed, so a later resume skips straight past it. UI state
 * writes go through compareAndSet retry loops on the controller's mutableState.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Coroutine body shared by several of the view model's jobs; [stage] selects which one runs.
 */
class ReaderStateCoroutine(
    @JvmField val controller: PlaybackViewModel,
    completion: Continuation<Any?>?,
    @JvmField val stage: Byte
) : CompletionFirstLambda(2, completion), dk1 {
    /**
     * False on a fresh instance; set just before the call that may suspend, so the resumed pass
     * continues after that call instead of starting it again.
     */
    @JvmField
    var invoked = false

    override fun h(scope: Any?, continuation: Any?): Any? {
        val result: Any? = Unit
        val coroutineScope = scope as gm0
        val completion = continuation as Continuation<Any?>
        return when (stage) {
            // Stage 1 reports COROUTINE_SUSPENDED to the caller whatever resumeState returned.
            1.toByte() -> {
                (create(completion, coroutineScope) as ReaderStateCoroutine).resumeState(result)
                hm0.COROUTINE_SUSPENDED
            }
            else -> (create(completion, coroutineScope) as ReaderStateCoroutine).resumeState(result)
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        ReaderStateCoroutine(controller, completion, if (stage in 0..4) stage else 5.toByte())

    override fun resumeState(o: Any?): Any? {
        val result: Any? = Unit
        val suspended = hm0.COROUTINE_SUSPENDED
        when (stage) {
            0.toByte() -> {
                di1.N(o)
                if (invoked) return result
                invoked = true
                controller.pollPlaybackProgress(this)
                return suspended
            }
            1.toByte() -> {
                di1.N(o)
                if (invoked) {
                    w71.p()
                    return null
                }
                val player = controller.playerController().driver
                val collector = PlayerStateCollector(controller)
                invoked = true
                player.state.b(collector, this)
                return suspended
            }
            2.toByte() -> {
                di1.N(o)
                if (invoked) return result
                invoked = true
                controller.trackProgramChanges(this)
                return suspended
            }
            3.toByte() -> {
                val loaded: Any?
                di1.N(o)
                // On resume, o already holds the loaded favorites.
                if (invoked) {
                    loaded = o
                } else {
                    val repository = controller.repository
                    invoked = true
                    loaded = (repository.secondary as AppContainer).preferences().load(this)
                    // When load suspends, the result arrives later as o on the invoked pass.
                    if (loaded === suspended) return suspended
                }
                val favorites = loaded as Favorites
                val state = controller.mutableState
                // Retries from the latest value if another writer changed the state between the
                // read and compareAndSet.
                do {
                    val value = state.value
                    val current = value as PlayerUiState
                    val key = ChannelKeys.keyOf(current.channel)
                } while (!state.compareAndSet(value, current.copy(isFavorite = favorites.orderSet.contains(key))))
                return result
            }
            4.toByte() -> {
                di1.N(o)
                if (!invoked) {
                    invoked = true
                    // This branch runs only on the first pass, so the channel number is read after
                    // the wait.
                    if (p65.C(1500L, this) === suspended) return suspended
                }
                val input = controller.channelInput
                val number = input.text.takeIf { it.isNotEmpty() }?.toInt()
                val repository = controller.repository
                val count = repository.channelCount(repository.getProvider().state.value as PlayerState)
                // Typed numbers are 1-based. With 10 channels, "3" gives index 2, while "12" or
                // empty text gives -1 and no switch.
                val target = number?.takeIf { it in 1..count }?.minus(1) ?: -1
                // The entry and the shown digits are cleared even when the number is rejected.
                controller.channelInput = NumberEntry()
                val state = controller.mutableState
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, (value as PlayerUiState).copy(digits = "")))
                if (target >= 0) {
                    val cursor = controller.index
                    // Each accepted entry increments moves by one.
                    controller.index = Cursor(target, cursor.moves + 1)
                    controller.scheduleChannelSwitch(target, 0L)
                }
                return result
            }
            else -> {
                di1.N(o)
                if (!invoked) {
                    invoked = true
                    if (p65.C(3000L, this) === suspended) return suspended
                }
                val state = controller.mutableState
                do {
                    val value = state.value
                    val current = value as PlayerUiState
                    // Only an error whose notice is true is cleared; any other error is kept.
                    val next = current.takeIf { it.error?.notice == true }
                        ?.copy(error = null) ?: current
                } while (!state.compareAndSet(value, next))
                return result
            }
        }
    }
}
