package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What the guide grid (GuideViewModel) reaches through AppContainer: the active source's channel
 * catalogue and the guide store (library()), the app-wide player (player()), the channel groups
 * (groups()); the recording schedule (scheduler()) is RecordingRepository's.
 */
fun AppContainer.library(): GuideLibrary = GuideLibrary(this)

fun AppContainer.player(): GuidePlayer? = GuidePlayer(this)

fun AppContainer.groups(): ChannelGroups = ChannelGroups(this)

/**
 * The app-wide player as the guide drives it (GuideViewModel.syncPlayback, its preview): what plays
 * now (PlayerController.nowPlaying), stop, and play through the app's playback gate, as
 * PlayerHandle.play does (AppContainer.resolvePlayback asks the licence first; a refused licence
 * plays nothing).
 */
class GuidePlayer(private val container: AppContainer) {
    val nowPlaying: StateFlow<NowPlaying?>
        get() = container.playerController.nowPlaying

    fun stop() = container.playerController.stop()

    suspend fun play(request: PlaybackRequest, @Suppress("UNUSED_PARAMETER") playlistUrl: String, access: PlaylistAccess) {
        val key = request.channelKey ?: return
        val link = try {
            container.resolvePlayback(key)
        } catch (e: LicenseException) {
            return
        } ?: return
        container.playerController.play(request.copy(url = link.url), "", access)
    }
}

/**
 * The channel catalogue and the imported guide of the active source, and the active profile's
 * parental lock and the catalogue's status line that the live list shows (loadSaved, loadStatus).
 */
class GuideLibrary(private val container: AppContainer) {
    @JvmField val channels = ChannelCatalog(container)

    /** The guide store: its status, the programmes of a time range and the import. */
    @JvmField val guide: EpgRepository = container.sources().epg

    /** The parental lock list the live list checks its channels against. */
    suspend fun loadSaved(): LibraryIndex = container.preferences().loadParental()

    /** The catalogue's last load error as the live list's status line; empty when there is none. */
    fun loadStatus(): StatusIndex = container.sources().catalog.stateFlow.value.error.orEmpty()
}

/** The active source's channel catalogue, and where a channel stands in it. */
class ChannelCatalog(private val container: AppContainer) {
    /** The catalogue state of the active source; a new value on every switch or reload. */
    val currentPlaylist: StateFlow<PlayerState>
        get() = container.sources().catalog.stateFlow

    /** The catalogue position of the channel with [key] (else of the one named by [id]); null when it is not there. */
    suspend fun findPosition(state: PlayerState, key: String?, id: String?): Int? =
        container.navigator.findPosition(state, key, id)
}

/** The groups of the live channel list, and the order the catalogue lists its channels in. */
class ChannelGroups(private val container: AppContainer) {
    /** Favourites, recently watched, all channels, then one group per provider group. */
    suspend fun groupsOf(state: PlayerState): List<ChannelGroup> {
        if (state.channels == null) return emptyList()
        return container.navigator.buildArgs(state).toGroups()
    }

    /** The catalogue positions in playlist order (the catalogue stores channels as the playlist lists them). */
    fun orderOf(state: PlayerState): IntArray {
        val count = state.channels?.count ?: 0
        return IntArray(count) { it }
    }
}

/** What the player opens for a live [channel]: its stream, name, group and logo, and the agent it asks for. */
fun playbackRequest(channel: ChannelInfo): PlaybackRequest {
    val agent = channel.userAgent?.takeIf { it.isNotBlank() }
    return PlaybackRequest(
        url = channel.url,
        name = channel.title,
        subtitle = channel.group,
        autoPlay = true,
        artworkUrl = channel.logo,
        headers = if (agent == null) emptyMap() else mapOf("User-Agent" to agent),
        channelKey = channelKey(channel),
        isLive = true,
    )
}
