package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What the guide grid (GuideViewModel) reaches through AppContainer: the active source's channel
 * catalogue and the guide store (library()), the app-wide player (player()), the channel groups
 * (groups()); the recording schedule (scheduler()) is RecordingRepository's.
 */
fun AppContainer.library(): GuideLibrary = GuideLibrary(this)

fun AppContainer.player(): GuidePlayer? = GuidePlayer(this)

fun AppContainer.groups(): ChannelGroups = channelGroups.value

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
    /** The positions the channel curation shows, as groupsOf last read them, and for which state. */
    @Volatile private var shown: Pair<PlayerState, IntArray>? = null

    /** Favourites, recently watched, all channels, then one group per provider group. */
    suspend fun groupsOf(state: PlayerState): List<ChannelGroup> {
        if (state.channels == null) return emptyList()
        val args = container.navigator.buildArgs(state)
        shown = Pair(state, args.ids)
        return args.toGroups()
    }

    /**
     * The catalogue positions in playlist order (the catalogue stores channels as the playlist lists
     * them) that the channel curation shows (groupsOf), as the player's channel keys and typed numbers
     * step through them.
     */
    fun orderOf(state: PlayerState): IntArray {
        val count = state.channels?.count ?: 0
        return shown?.takeIf { it.first == state }?.second ?: IntArray(count) { it }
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

/**
 * What the player opens for the past programme from [startMs] to [stopMs] on [channel], which keeps
 * an archive: the channel's request with its catch-up template (LinkTemplate), which
 * PlaybackController2.openSession renders with the programme's times (LinkResolver) and applies to
 * the stream address (LinkParams). The template is the playlist's catchup-source where it gives
 * one; an Xtream stream (catchup "xc") plays through the account's timeshift path
 * (/timeshift/user/password/minutes/Y-m-d:H-M/id.ts); any other mode asks the stream itself
 * with utc and lutc. Null for a channel without catch-up or a programme not yet over.
 */
fun catchupRequest(channel: ChannelInfo, startMs: Long, stopMs: Long, nowMs: Long = System.currentTimeMillis()): PlaybackRequest? {
    val days = channel.catchupDays ?: 0
    if (days <= 0 || stopMs <= startMs || stopMs > nowMs || startMs < nowMs - days * 86_400_000L) return null
    val source = channel.catchupSource?.takeIf { it.isNotBlank() }
        ?: xtreamTimeshift(channel.url, (stopMs - startMs) / 60_000L).takeIf { channel.catchupMode == "xc" }
        ?: "?utc={utc}&lutc={lutc}"
    val template = LinkTemplate(source, startMs / 1000L, (stopMs - startMs) / 1000L)
    return playbackRequest(channel).copy(linkTemplate = template, isLive = false)
}

private val xtreamLive = Regex("^(.*)/live/([^/]+)/([^/]+)/([^/?#.]+)(\\.[A-Za-z0-9]+)?$")

/** The Xtream timeshift address of a /live/user/password/id stream, [minutes] long; null for another address. */
private fun xtreamTimeshift(url: String, minutes: Long): String? {
    val match = xtreamLive.find(url) ?: return null
    val (base, user, password, id) = match.destructured
    return "$base/timeshift/$user/$password/$minutes/{Y}-{m}-{d}:{H}-{M}/$id.ts"
}
