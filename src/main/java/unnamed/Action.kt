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
}
