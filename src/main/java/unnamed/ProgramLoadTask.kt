package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The live screen's programme load (DeferredTask2 mode 1 launches it as the view model's
 * contentFlow on a channel switch): kind 1 loads the guide of [channel] as at [time], the time
 * taken before the switch, into the screen's state (LiveViewModel.describeAt).
 */
class ProgramLoadTask(
    private val viewModel: LiveViewModel,
    private val time: Long,
    private val channel: ChannelInfo,
    continuation: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) {
            viewModel.describeAt(channel, time)
        }
    }
}
