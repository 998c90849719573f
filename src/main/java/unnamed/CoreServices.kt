package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What the live list and the guide reach through Navigator.core: the catalogue with the profile's
 * lock list (library), the stored preferences and the app-wide player.
 */
class CoreServices(@JvmField val container: AppContainer) {
    fun library(): GuideLibrary = container.library()

    fun preferences(): PreferencesRepository = container.preferences()

    fun player(): PlayerHandle = PlayerHandle(container)

    /** The recording schedule as the guide shows it. */
    fun recordings(): RecordingsView = RecordingsView.of(container)
}

/**
 * The app-wide player as the live list drives it: controller is AppContainer's PlayerController,
 * whose current is the live channel it started.
 */
class PlayerHandle(private val container: AppContainer) {
    @JvmField val controller: PlayerController = container.playerController

    /** What plays now (its key and title), as the guide's preview compares it with the focused channel. */
    @JvmField val current: StateFlow<NowPlaying?> = controller.nowPlaying

    /** The playback session: its driver (with the Media3 player) and the driver's state. */
    fun session(): PlayerSession = container.playerSession.value

    /**
     * Plays a live channel of the active catalogue: the channel is looked up by its key and its
     * stream resolved (a portal's command is exchanged for a link) through the app's playback gate
     * (AppContainer.resolvePlayback, which asks the licence first; a refused licence plays nothing).
     * A channel that the catalogue no longer holds is reported to onMissing with its key, and
     * nothing else plays.
     */
    suspend fun play(item: Interval, playlistId: String?, onMissing: Function1<*, *>) {
        val key = playbackKey(item)
        val catalog = container.sources().catalog
        val state = catalog.stateFlow.value
        val channels = state.channels
        val position = if (channels == null) null else catalog.findChannel(channels, key) as Int?
        val channel = if (channels == null || position == null) null else catalog.fetchByPositions(channels, intArrayOf(position)).firstOrNull()
        if (channel == null) {
            @Suppress("UNCHECKED_CAST")
            (onMissing as (String) -> Any?).invoke(key)
            return
        }
        val link = try {
            container.resolvePlayback(key)
        } catch (e: LicenseException) {
            return
        } ?: return
        start(item, channel, link.url, playlistId)
    }

    /**
     * What the gate lets through: [channel] plays from [url]. The buffer profile saved in the
     * settings (MediaRepository.loadBufferProfile) is the driver's from this channel on, so a
     * changed profile builds the next channel's player (PlaybackController2.getOrCreatePlayer).
     */
    suspend fun start(item: Interval, channel: ChannelInfo, url: String, playlistId: String?) {
        session().controller.profile = MediaRepository(container).loadBufferProfile()
        controller.play(playbackRequest(channel).copy(url = url), "", PlaylistAccess(null, null))
        controller.current.value = PlayingChannel(playbackKey(item), item, playlistId)
    }

    /**
     * Plays the past programme from [startMs] to [stopMs] of [channel] from the provider's archive
     * (catchupRequest), through the same gate as a live channel; false when the channel has no
     * archive for it, the licence refuses or the catalogue no longer has the channel.
     */
    suspend fun catchUp(channel: ChannelInfo, startMs: Long, stopMs: Long): Boolean {
        if (catchupRequest(channel, startMs, stopMs) == null) return false
        val link = try {
            container.resolvePlayback(channelKey(channel))
        } catch (e: LicenseException) {
            return false
        } ?: return false
        return startCatchUp(channel, link.url, startMs, stopMs)
    }

    /** What the gate lets through: the programme plays from the archive of the stream at [url]. */
    fun startCatchUp(channel: ChannelInfo, url: String, startMs: Long, stopMs: Long): Boolean {
        val request = catchupRequest(channel.copy(url = url), startMs, stopMs) ?: return false
        controller.play(request, "", PlaylistAccess(null, null))
        controller.current.value = PlayingChannel(playbackKey(Interval.of(channel)), Interval.of(channel), null)
        return true
    }

    /** The live channel playing (controller.current); null once anything else plays. */
    val nowPlaying: StateFlow<PlayingChannel?>
        get() = controller.current

    /** The session's player as the live screen shows it. */
    fun engine(): PlayerEngine = container.services.engine()

    /** Holds a locked channel back: what plays stops, as the guide does for a locked channel. */
    fun pause() {
        controller.stop()
    }
}
