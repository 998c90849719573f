package unnamed

import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The app-wide player controller that AppContainer builds and the screens share. Playback itself
 * runs on the session's PlaybackController2 (container.playerSession); this class keeps what the
 * screens read around it: the entry being played and the ones queued after it (snapshot), the
 * viewer's audio choice per item, and the jobs it started. The track helpers hand on to
 * PlaybackController2's listTracks and selectTrack.
 */
class PlayerController(@JvmField val container: AppContainer) : OverlayHost {
    @JvmField
    val scope: CoroutineScope = container.scope

    /** Jobs started for this controller (channel restore); cancelled together by the owner. */
    @JvmField
    val jobs = ArrayList<Job>()

    /** The session's Media3 player; null until the first entry is opened. */
    @JvmField
    var player: ExoPlayer? = null

    /** The item now playing; its key files the audio choice in selectionStore. */
    @JvmField
    var currentItem: PlayingItem? = null

    /** The audio track the viewer picked for the current item. */
    @JvmField
    var selection: TrackSelection? = null

    @JvmField
    val selectionStore = SelectionStore()

    /** The entry last opened and the entries queued after it; item is null before any playback. */
    @JvmField
    val snapshot = MutableStateFlow(PlayerSnapshot(null, emptyList()))

    /** What plays now, by key and title (the guide marks the playing channel); null when nothing does. */
    @JvmField
    val nowPlaying = MutableStateFlow<NowPlaying?>(null)

    /** The live channel that the live list started (PlayerHandle.play); null once anything else plays or playback stops. */
    @JvmField
    val current = MutableStateFlow<PlayingChannel?>(null)

    val driver: PlaybackController2
        get() = container.playerSession.value.controller

    /** Opens entry again (after a restart or on return to browse), keeping the queue behind it. */
    fun restore(entry: MediaEntry) {
        snapshot.update { it.copy(item = entry) }
        open(entry)
    }

    /** The live channel to reopen at start: the snapshot's entry when it is a live one. */
    fun restorableChannel(): MediaEntry? = snapshot.value.item?.takeIf { it.live }

    /** The My List key of the film or series playing (the details screen's, mediaKey of its title). */
    private var favouriteKey: String? = null

    /** Adds the film or series playing to the favourites or takes it off; the overlay's star follows. */
    fun toggleFavourite() {
        val key = favouriteKey ?: return
        container.favorites.value.toggle(key)
        overlay.update { it?.copy(favourite = it.favourite?.not()) }
    }

    /** Plays the first queued entry at once instead of waiting for the end of the current one. */
    fun playNextNow() {
        val next = snapshot.value.upNext.firstOrNull() ?: return
        snapshot.update { PlayerSnapshot(next, it.upNext.drop(1)) }
        open(next)
    }

    /** Leaves the current entry for the next queued one; with nothing queued, playback stops. */
    fun skipNext() {
        val next = snapshot.value.upNext.firstOrNull()
        if (next == null) {
            driver.stop()
            snapshot.value = PlayerSnapshot(null, emptyList())
            currentItem = null
            current.value = null
            nowPlaying.value = null
            return
        }
        snapshot.update { PlayerSnapshot(next, it.upNext.drop(1)) }
        open(next)
    }

    /** What the player overlay shows; null while nothing is played through the overlay. */
    val overlay = MutableStateFlow<PlayerOverlayState?>(null)

    override fun setOverlayVisible(visible: Boolean) {
        overlay.update { it?.copy(overlayVisible = visible, openPanel = if (visible) it.openPanel else null) }
    }

    override fun openPanel(panel: PanelKind?) {
        overlay.update { it?.copy(openPanel = panel, overlayVisible = it.overlayVisible || panel != null) }
    }

    /** Opens [panel], or closes it when it is the open one (the overlay's chips). */
    fun togglePanel(panel: PanelKind) {
        openPanel(if (overlay.value?.openPanel == panel) null else panel)
    }

    override fun scrubBy(seconds: Double) {
        overlay.update { state ->
            if (state == null) return@update null
            val from = state.displayPosition ?: state.position
            val end = state.duration ?: state.seekRange?.end ?: from
            val start = state.seekRange?.start ?: 0.0
            state.copy(displayPosition = (from + seconds).coerceIn(start, maxOf(start, end)))
        }
    }

    override fun commitScrub() {
        val state = overlay.value ?: return
        val target = state.displayPosition ?: return
        player?.seekTo((target * 1000).toLong())
        overlay.value = state.copy(position = target, displayPosition = null)
    }

    /** Moves playback by [seconds] (negative: back). */
    fun seekBy(seconds: Double) {
        val exo = player ?: return
        exo.seekTo(maxOf(0L, exo.currentPosition + (seconds * 1000).toLong()))
    }

    /** Pauses a playing player and resumes a paused one. */
    fun togglePlayPause() {
        val exo = player ?: return
        exo.playWhenReady = !exo.playWhenReady
    }

    /** Plays the audio track [id] (PlaybackController2.trackName). */
    fun selectAudio(id: String) {
        val exo = player ?: return
        selectTrack(androidx.media3.common.C.TRACK_TYPE_AUDIO, id, exo)
    }

    /** Shows the subtitle track [id], or turns subtitles off with null. */
    fun selectText(id: String?) {
        val exo = player ?: return
        if (id == null) {
            exo.trackSelectionParameters = exo.trackSelectionParameters.buildUpon()
                .setTrackTypeDisabled(androidx.media3.common.C.TRACK_TYPE_TEXT, true).build()
        } else {
            selectTrack(androidx.media3.common.C.TRACK_TYPE_TEXT, id, exo)
        }
    }

    /** How the picture fills the screen (the overlay's Picture panel). */
    fun setFit(fit: VideoScale) {
        overlay.update { it?.copy(fit = fit) }
    }

    /** The viewer's track choices, for the overlay's audio and subtitle rows. */
    fun settings(): TrackPreferenceStore = driver.routingStore

    private fun open(entry: MediaEntry) {
        val uri = entry.primaryUri ?: entry.fallbackUri
        currentItem = PlayingItem(entry.id, entry)
        current.value = null
        selection = selectionStore.entries[entry.id]
        driver.play(PlaybackRequest(uri.toString(), entry.title, entry.description, autoPlay = true))
        player = driver.player
        nowPlaying.value = NowPlaying(entry.id, entry.title ?: "")
        // A queued episode takes the overlay's place of the one before it.
        overlay.update { state ->
            state?.copy(channel = state.channel.copy(key = entry.id, url = uri.toString(), title = entry.description ?: state.channel.title),
                position = 0.0, displayPosition = null, duration = null,
                episodeIndex = if (snapshot.value.upNext.isEmpty()) null else 0)
        }
    }

    /** Why the film player plays nothing: the licence's refusal ("not_licensed"); null while it may play. */
    @JvmField
    val refusal = MutableStateFlow<String?>(null)

    /**
     * Plays a film or an episode chosen on its detail screen: the licence is asked first through
     * AppContainer.resolvePlayback (the gate the live player passes too), and only once it lets
     * playback through is the stream opened ([openVod]); a refused licence sets [refusal] and opens
     * nothing.
     */
    fun play(request: PlaybackRequest, item: VodItem) {
        refusal.value = null
        scope.launch(kotlinx.coroutines.Dispatchers.Main.immediate) {
            try {
                container.resolvePlayback(item.id ?: request.url)
            } catch (e: LicenseException) {
                refusal.value = e.reason
                return@launch
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // A licence that cannot be asked lets nothing play either.
                refusal.value = "licence_unavailable"
                return@launch
            }
            openVod(request, item)
        }
    }

    /**
     * Opens the film or episode [request] of [item] in the player overlay; an episode's following
     * episodes are queued behind it, so "Next episode" and "Up next" play the next one.
     */
    fun openVod(request: PlaybackRequest, item: VodItem) {
        val episodes = request.episodes.filterIsInstance<Episode>()
        val index = episodes.indexOfFirst { it.url == request.url }
        val upNext = if (index < 0) emptyList() else episodes.drop(index + 1).map { episode ->
            entryOf(episode.id ?: episode.url, episode.url, item.name, Pattern2.U(episode.season, episode.number) +
                if (episode.title.isBlank()) "" else " \u00b7 " + episode.title)
        }
        val entry = entryOf(if (index < 0) item.id ?: request.url else episodes[index].id ?: request.url, request.url, request.name, request.subtitle)
        snapshot.value = PlayerSnapshot(entry, upNext)
        currentItem = PlayingItem(entry.id, entry)
        current.value = null
        selection = selectionStore.entries[entry.id]
        driver.play(request)
        player = driver.player
        nowPlaying.value = NowPlaying(entry.id, request.name ?: "")
        val series = if (index < 0) null else item.name
        overlay.value = PlayerOverlayState(
            OverlayItem(entry.id, request.subtitle ?: request.name ?: "", request.name, series, item.group, item.poster, request.url, episodes),
            title = request.name, position = request.startSeconds, episodeIndex = if (upNext.isEmpty()) null else 0, host = this,
        )
        val key = mediaKey(null, null, item.title ?: "")
        favouriteKey = key
        scope.launch {
            val saved = container.preferences().loadFavorites().orderSet.contains(key)
            overlay.update { it?.copy(favourite = saved) }
        }
    }

    /** Stops the film player: nothing plays and the overlay goes. */
    fun closeVod() {
        stop()
        overlay.value = null
        refusal.value = null
        snapshot.value = PlayerSnapshot(null, emptyList())
    }

    private fun entryOf(id: String, url: String, title: String?, description: String?): MediaEntry =
        MediaEntry(id, android.net.Uri.parse(url), null, 0L, 0L, 0L, 0L, ArrayList<Any?>(), false, 0L, 0L, ArrayList<Any?>(),
            ArrayList<Any?>(), ArrayList<Any?>(), false, title, description, 0L, 0L, null)

    /**
     * Plays a channel of a playlist (the guide's preview): an address relative to the playlist is
     * read against [playlistUrl], and the playlist's credentials open the stream only on the
     * playlist's own host.
     */
    fun play(request: PlaybackRequest, playlistUrl: String, access: PlaylistAccess) {
        val url = try {
            if (playlistUrl.isEmpty()) request.url else java.net.URI(playlistUrl).resolve(request.url.trim()).toString()
        } catch (e: IllegalArgumentException) {
            request.url
        } catch (e: java.net.URISyntaxException) {
            request.url
        }
        var headers = request.headers
        val username = access.username
        val password = access.password
        if (username != null && password != null && headers.keys.none { it.equals("Authorization", ignoreCase = true) } &&
            sameHost(url, playlistUrl)
        ) {
            headers = headers + ("Authorization" to okhttp3.Credentials.basic(username, password))
        }
        val key = request.channelKey ?: url
        currentItem = null
        current.value = null
        selection = selectionStore.entries[key]
        driver.play(request.copy(url = url, headers = headers))
        player = driver.player
        nowPlaying.value = NowPlaying(key, request.name ?: "")
    }

    /** Stops playback; nothing plays afterwards. */
    fun stop() {
        driver.stop()
        currentItem = null
        current.value = null
        nowPlaying.value = null
    }

    private fun sameHost(url: String, other: String): Boolean = try {
        val host = java.net.URI(url).host
        host != null && host.equals(java.net.URI(other).host, ignoreCase = true)
    } catch (e: IllegalArgumentException) {
        false
    } catch (e: java.net.URISyntaxException) {
        false
    }

    companion object {
        /** The supported tracks of trackType (1 audio, 3 text) in tracks, in group order. */
        @JvmStatic
        fun tracksOfType(tracks: Tracks, trackType: Int): ArrayList<*> = PlaybackController2.listTracks(tracks, trackType)

        /** Selects the track of trackType named name on player; an unknown name changes nothing. */
        @JvmStatic
        fun selectTrack(trackType: Int, name: String, player: ExoPlayer) = PlaybackController2.selectTrack(trackType, name, player)
    }
}

/** What the player holds: the entry last opened and those queued after it. */
data class PlayerSnapshot(@JvmField val item: MediaEntry?, @JvmField val upNext: List<MediaEntry>)

/** What plays now: its key (a channel's channelKey) and the title shown. */
/** A live channel playing: its key (channelKey) and the item it was opened from. */
data class PlayingChannel(@JvmField val key: String, @JvmField val channel: Interval, @JvmField val playlistId: String?)

data class NowPlaying(@JvmField val key: String, @JvmField val title: String)

/** The item now playing, under the key its track choices and favourite are filed by. */
class PlayingItem(@JvmField val key: String, @JvmField val entry: MediaEntry)

/**
 * The audio choice per item key (at most 500, oldest dropped first), the last chosen language and
 * who hears of a language change. Callers hold the store's lock while changing it.
 */
class SelectionStore {
    @JvmField
    val entries = LinkedHashMap<Any, TrackSelection>()

    @JvmField
    var lastLanguage: String? = null

    @JvmField
    var listener: LanguageListener? = null
}

fun interface LanguageListener {
    fun onChanged(language: String)
}
