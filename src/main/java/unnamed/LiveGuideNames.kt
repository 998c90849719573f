package unnamed

// The live list's guide refresh (StreamDescribe, ProgramGuideRefresher) under the names those
// files use: the data side and the endpoint are the live list's view model, the track the channel
// shown. LiveViewModel.describe does the same refresh from inside the view model.
typealias DataRepository = LiveViewModel
typealias EndpointConfig = LiveViewModel
typealias VideoTrack = ChannelInfo

/** Runs one guide query step of the live list and hands back its result. */
suspend fun LiveViewModel.runQuery(step: suspend () -> Any?): Any? = step()

/**
 * One guide query for [channel] at [now] through the container's channel source: kind 0 gives the
 * programme on now (null when none), any other kind the channel's programmes of the next hours.
 */
class ProgramGuideStep(
    private val owner: LiveViewModel,
    private val channel: ChannelInfo,
    private val now: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val guide = owner.appContainer.navigator.guide(channel, now)
        return if (kind == 0) guide.first else guide.second
    }
}
