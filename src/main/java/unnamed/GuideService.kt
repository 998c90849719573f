package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Loads the programme guide of a playlist into the guide store (EpgRepository): it works out the
 * XMLTV address of the playlist's source and starts the guide import there. One load runs at a
 * time; a new one cancels the previous job and takes the next generation, so a stale load stops
 * before it touches the store. AppContainer.services().guide; the screens start loads through
 * ScreenActionFunction (kinds 4 and 9).
 */
class GuideService(
    private val epg: EpgRepository,
    private val preferences: PreferencesRepository,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField
    val requestState = MutableStateFlow(GuideLoadRequest())

    @JvmField
    @Volatile
    var loadJob: Job? = null

    @JvmField
    val generation = AtomicLong()

    /** The guide store the loads fill; its status is the guide's sync status. */
    val sync: EpgRepository
        get() = epg

    /** A load may start while the device is online and no guide import is running. */
    fun canLoad(): Boolean = NetworkMonitor.online.value && !epg.isBusy

    /** Loads the guide of playlist [id] with [options]; force imports again even when fresh. */
    fun load(id: String, options: Source2?, force: Boolean): Job {
        requestState.update { it.copy(playlistId = id, options = options) }
        loadJob?.cancel()
        val gen = generation.incrementAndGet()
        val job = Coroutines.launch(scope, null, null, LoadLambda(this, gen, id, null, (if (force) 0 else 1).toByte()), 3)
        loadJob = job
        return job
    }

    /**
     * The body of a load of generation [gen]; the source is the request's options, else the saved
     * playlist under [id]. A playlist with no guide address leaves the store as it is.
     */
    suspend fun run(gen: Long, id: String, force: Boolean) {
        val source = requestState.value.options
            ?: preferences.loadPlaylists().list.firstOrNull { it.key == id }?.source
            ?: return
        // An M3U without a typed guide address keeps the one its list named (MediaRepository).
        val address = guideAddress(source) ?: epg.status.value.address.takeIf { source is M3uPlaylist } ?: return
        // A newer load has started meanwhile: this one stops here.
        if (generation.get() != gen) return
        val sourceType = if (source is Message2) "xtream" else if (source is StalkerSource) "stalker" else "m3u"
        epg.mutableStatus.update { s ->
            if (s.address == address && s.sourceType == sourceType) s
            else GuideSnapshot(address, sourceType, s.loading, s.error, s.generation, s.count, s.version, s.keptFor, s.endsAt)
        }
        epg.started = true
        epg.start(force)?.join()
    }

    companion object {
        /**
         * The XMLTV address of [source]: its guide URL, else for an Xtream login the server's
         * xmltv.php; null when it has none (Stalker portals never do).
         */
        @JvmStatic
        fun guideAddress(source: Source2): String? {
            val url = when (source) {
                is M3uPlaylist -> source.epgUrl
                is Message2 -> source.epgUrl
                else -> null
            }
            val trimmed = (url ?: "").trim()
            if (trimmed.isNotEmpty()) return trimmed
            if (source is Message2 && source.url.isNotEmpty() && source.username.isNotEmpty() && source.password.isNotEmpty()) {
                val endpoint = XtreamMapper.buildAuthParams(source)
                return "${endpoint.base}/xmltv.php?${endpoint.params}"
            }
            return null
        }
    }
}
