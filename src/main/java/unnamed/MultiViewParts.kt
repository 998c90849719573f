package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient

/*
 * The parts the multi-view's model (PlaylistLoader, SelectProviderContinuation) is built of: its
 * tiles (SelectTarget, a channel with a player controller of its own), how a tile's address is
 * resolved (TileResolver over PlayableResolver: the app's playback gate) and how its faults are
 * kept (MultiViewUi.faults, read as states/providers; audio is the tile with the sound, selected).
 */

/** The playlist the multi-view was opened from (its id). */
typealias SourceRoute = String

/** The HTTP client the tiles' players fetch their streams through. */
typealias ProviderService = OkHttpClient

/** This flow as read-only callers see it; the model's own writers still reach it (update). */
fun <T> MutableStateFlow<T>.readable(): StateFlow<T> = this

/** Changes the multi-view state [stateFlow] of a PlaylistLoader (its readable() flow). */
fun StateFlow<MultiViewUi>.update(transform: (MultiViewUi) -> MultiViewUi) {
    (this as MutableStateFlow<MultiViewUi>).update(transform)
}

/** The faults by tile index, as the loader starts a tile afresh. */
@Suppress("UNCHECKED_CAST")
val MultiViewUi.states: Map<Int, ProviderError>
    get() = faults as Map<Int, ProviderError>

/** The faults by tile index, as a tile's resolution adds one. */
val MultiViewUi.providers: Map<Int, ProviderError>
    get() = states

/** The tile that has the sound. */
val MultiViewUi.selected: Int
    get() = audio

/** A copy with other faults ([states] or [providers], the same map). */
fun MultiViewUi.copy(states: Map<Int, ProviderError>? = null, providers: Map<Int, ProviderError>? = null): MultiViewUi =
    MultiViewUi(allowed, tiles, audio, providers ?: states ?: faults)

/**
 * The fault a resolved tile address describes: an empty address has no stream, and what the gate
 * answered instead of an address (no "scheme://", such as a refused licence) is its message.
 */
fun extractError(url: String): String? = when {
    url.isBlank() -> MapLookup.format("No stream to play", null)
    !url.contains("://") -> MapLookup.format(url, null)
    else -> null
}

/** One tile: the channel [source] and the player controller [owner] that plays it ([player]). */
class SelectTarget(@JvmField val source: ChannelInfo, @JvmField val owner: PlaybackController2) {
    val player: PlaybackController2
        get() = owner
}

/** AppServices.resolver: the container whose playback gate tiles pass ([repository]) and its catalogue. */
class TileGate(container: AppContainer) {
    @JvmField val repository: AppContainer = container
    @JvmField val sourceState: SourceCache = container.sources().catalog
}

/** Whether the catalogue has its channels and is not loading. */
fun SourceCache.settled(): Boolean = stateFlow.value.let { !it.loading && it.channels != null }

/**
 * A tile's stream address ([address]): once the catalogue has [settled], the channel's key
 * ([key]) passes the playback gate ([gate], Action kind 4); a refused licence is answered with
 * its message in place of an address (extractError). [request] names the portal asked.
 */
class PlayableResolver(
    private val request: Payload,
    private val gate: Action,
    private val key: SourceMapper,
    private val settled: () -> Boolean,
) {
    suspend fun address(channel: ChannelInfo): String {
        check(settled()) { "The catalogue is loading: $request" }
        return try {
            gate.resolve(key.keyOf(channel)) ?: ""
        } catch (e: LicenseException) {
            "Playback needs a valid licence"
        }
    }
}

/** Kind 2: the key under which the playback gate finds a channel of the active catalogue. */
class SourceMapper(
    @Suppress("UNUSED_PARAMETER") repository: Any?,
    @Suppress("UNUSED_PARAMETER") portal: EmptySource?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    fun keyOf(channel: ChannelInfo): String = channelKey(channel)
}

/** A tile's address: [address] resolves it and [mapper] puts it in the format the tile asks. */
class TileResolver(
    private val address: suspend (ChannelInfo) -> String,
    private val mapper: (String) -> String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    suspend operator fun invoke(channel: ChannelInfo): String = mapper(address(channel))
}

/** Kind 6: the multi-view's load (PlaylistLoader.load), started when the loader is made. */
class LoaderTask(
    private val loader: PlaylistLoader,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.load()
    }
}

/** Watches the player of tile [index]: a fault it reports is kept under the tile's index. */
class LoaderCallback(private val loader: PlaylistLoader, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val error = (value as? PlayerState2)?.failure ?: return
        loader.stateFlow.update { state ->
            state.copy(providers = state.providers + (index to ProviderError(type = ProviderErrorType.NETWORK, code = error.code,
                message = error.word, httpStatus = error.httpStatus)))
        }
    }
}

/**
 * Opens a tile's stream on its controller (PlaybackController2.openSession) as the live channel it
 * is, so the player the tile shows (built for live streams) is the one that plays it.
 */
object TileSession {
    fun openSession(host: PlaybackController2, link: PlaybackRequest) {
        PlaybackController2.openSession(host, link.copy(isLive = true))
    }
}

/** A multi-view before its load: no tiles yet. */
fun noTiles(): List<SelectTarget> = emptyList()

/** No tile has a fault. */
fun noFaults(): Map<Int, ProviderError> = emptyMap()
