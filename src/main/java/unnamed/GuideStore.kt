package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What the guide's polling (PollingCoroutine) reaches through GuideViewModel.store: [owner] holds
 * the recordings' schedule (subscription) and, under auth, the two flows the rows are refreshed on:
 * the playing channel (playback) and the imported guide's status (settings).
 */
class GuideStore(app: AppContainer) {
    @JvmField val owner = GuideFeeds(app)
}

class GuideFeeds(app: AppContainer) {
    /** The recordings' schedule: loadRecordings reads the active profile's. */
    @JvmField val subscription: CoroutineScopeHost = RecordingRepository.of(app).host
    @JvmField val auth: GuideFeeds = this
    @JvmField val playback = GuideFeed(app.playerController.nowPlaying)
    @JvmField val settings = GuideFeed(app.library().guide.status.flow)
}

/** A state flow under the name the polling reads it by. */
class GuideFeed<T>(@JvmField val stateFlow: StateFlow<T>)
