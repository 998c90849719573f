package unnamed

import kotlin.coroutines.Continuation

/**
 * A view model's background step, launched through ModuleHelper.launchJob. Kind 6: first is a
 * PlaybackViewModel, second the ParentalState its PIN gate reached, which is stored.
 */
class Action(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        (first as PlaybackViewModel).storeParental(second as ParentalState)
    }

    /**
     * Kind 4 (PlayableResolver): first is the AppContainer, whose playback gate gives the stream
     * address of the channel [key] (the licence is asked first; a portal's command is exchanged).
     */
    suspend fun resolve(key: String): String? = (first as AppContainer).resolvePlayback(key)?.url
}
