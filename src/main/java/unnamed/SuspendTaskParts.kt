package unnamed

import androidx.compose.runtime.mutableLongStateOf
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

// The names SuspendTask's bodies use for project and library types.
typealias SettingsViewModel = Navigator2
typealias DeferredAction = Runnable
typealias ChannelPreferences = ChannelPrefs
typealias DisplaySettings = MotionSettings
typealias StartupTask = Deferred<*>
typealias EventStream = Flow<Any?>
typealias Release = UpdateInfo

/**
 * The wrong-PIN lockout still to wait, counted down by SuspendTask kind 0; held in snapshot state
 * so that the PIN form shows each new value.
 */
class CountdownState(remainingMillis: Long) {
    private val millis = mutableLongStateOf(remainingMillis)

    var remainingMillis: Long
        get() = millis.longValue
        set(value) {
            millis.longValue = value
        }

    fun remaining(): Long = remainingMillis
}

object RecordingTimer {
    /** Milliseconds until the lock's lockout ends at [now], zero when none is running. */
    @JvmStatic
    fun remainingMillis(lock: ParentalState, now: Long): Long = maxOf(0L, lock.lockedUntil - now)
}

/** Set once a delayed action has been handed on (SuspendTask kind 3). */
class ActionFlag {
    @Volatile
    var done: Boolean = false
}

/** Which pages a PageSource load starts after (null: from the start). */
data class PageRequest(@JvmField val key: Int?)

/** The stores a background job writes through: the settings store of the active profile. */
class Dependencies(@JvmField val settingsStore: Any)

/** What owns the stores that a job reaches (recordings, the content cache). */
interface DependencyOwner {
    val dependencies: Dependencies
}

/** A store that keeps a key observed for a profile and hands each new value to the updater. */
interface ObservedRepository : DependencyOwner {
    suspend fun observe(profileId: String, updater: CacheUpdater): Any?
}

/** One running observation of a cached key: the profile it was started for and its job. */
class CacheObservation(@JvmField val profileId: String, private val job: Job) {
    /** Stale once the active profile is another one. */
    fun isStale(currentProfile: String): Boolean = currentProfile != profileId

    fun job(): Job = job
}

/** Observations by key, and the last value each one delivered. */
class ContentCache(@JvmField val repository: ObservedRepository) {
    @JvmField val entries = ConcurrentHashMap<String, CacheObservation>()
    @JvmField val values = ConcurrentHashMap<String, Any>()

    fun valueOf(key: String): Any? = values[key]
}

/** Stores each value observed for [key] in the cache; null removes it. */
class CacheUpdater(@JvmField val key: String, @JvmField val cache: ContentCache) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value == null) cache.values.remove(key) else cache.values[key] = value
    }
}

/** A new recording volume, kept as its text. */
data class VolumeChange(@JvmField val value: String)

/** The id of a scheduled recording. */
data class RecordingKey(@JvmField val id: String)

/** Fetches a feed again from its url. */
interface FeedClient {
    suspend fun refresh(url: String)
}

/** A scroll by a packed offset (x high, y low 32 bits), reversed when [reverse] is set. */
data class ScrollRequest(@JvmField val offset: Long, @JvmField val reverse: Boolean)

/** A node that scrolls by a packed offset. */
interface ScrollableNode {
    val scroller: OffsetScroller

    interface OffsetScroller {
        suspend fun scrollBy(offset: Long, animated: Boolean): Any?
    }
}

/** What an update run ends in: null while nothing changed. */
interface UpdateStatus

enum class UpdateStep { DOWNLOAD, INSTALL }

/** An update that failed at [step]. */
data class UpdateError(@JvmField val step: UpdateStep) : UpdateStatus

/** Downloads and installs a release and publishes how far it got. */
interface UpdateManager {
    val updateState: MutableStateFlow<Any?>

    suspend fun download(release: Release): UpdateStatus?

    fun clearProgress()

    fun deletePackage()
}

/** Hears each event of an EventStream. */
fun interface Listener {
    fun onEvent(event: Any?)
}

/** The collector that hands a stream's events to [listener]. */
fun EventHandler(listener: Listener, kind: Int): FlowCollector<Any?> = FlowCollector { listener.onEvent(it) }

/** Set once the last live channel has been reopened at start. */
open class RestoreState {
    @Volatile
    var restored: Boolean = false
}

/** Reopens [entry] in [controller] (kind 0). */
class ChannelRestoreTask(
    private val controller: PlayerController,
    private val entry: MediaEntry,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main.immediate) { controller.restore(entry) }
    }
}

/** The place a channel list should scroll to; [generation] tells repeats of the same index apart. */
data class ScrollTarget(@JvmField val index: Int, @JvmField val generation: Int)

/** The channels a channel list shows. */
typealias ChannelList = List<ChannelInfo>

/** The channel list state of a live screen. */
interface ChannelListSource {
    val channels: StateFlow<Any?>
}

/** The source of a channel list: its state and where a channel stands in a list. */
interface ChannelListRepository {
    fun state(): ChannelListSource

    fun indexOf(channels: ChannelList, selection: ChannelSelection): Int?
}

/** A channel list that scrolls to the channel chosen (SuspendTask kind 23). */
interface ChannelListScroller {
    val repository: ChannelListRepository
    var scrollTarget: ScrollTarget

    fun scrollTo(index: Int, durationMillis: Long)
}

/** An image to fetch: its url and the size it is wanted at. */
data class ArtworkRequest(@JvmField val url: String, @JvmField val width: Int, @JvmField val height: Int)

/** Fetches artwork bytes over HTTP. */
class ArtworkLoader(private val client: OkHttpClient) {
    /** The bytes at the request's url; null when the answer is not a success. */
    suspend fun fetch(request: ArtworkRequest): ByteArray? = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(request.url).build()).execute().use { response ->
            if (response.isSuccessful) response.body.bytes() else null
        }
    }

    companion object {
        @JvmStatic
        fun cacheKey(request: ArtworkRequest): String = "${request.url}@${request.width}x${request.height}"
    }
}

/** Fetches [request] with [loader] (kind 7). */
class ArtworkFetchTask(
    private val loader: ArtworkLoader,
    private val request: ArtworkRequest,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = loader.fetch(request)
}

/** The value a failed load gives (kind 18: nothing). */
class DefaultValue(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

/**
 * Loads shared by key: a second caller for a key being loaded awaits the same load, and a loaded
 * value is kept. A failed load gives the fallback's value and is not kept.
 */
object RequestCache {
    private val loads = ConcurrentHashMap<String, Deferred<Any?>>()
    private val values = ConcurrentHashMap<String, Any>()

    suspend fun getOrLoad(key: String, fallback: () -> Any?, load: suspend () -> Any?): Any? {
        values[key]?.let { return it }
        return supervisorScope {
            val started = async(start = kotlinx.coroutines.CoroutineStart.LAZY) { load() }
            val running = loads.putIfAbsent(key, started) ?: started
            if (running !== started) started.cancel()
            try {
                val value = running.await()
                if (value != null) values[key] = value
                value
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                fallback()
            } finally {
                loads.remove(key, running)
            }
        }
    }
}

/** The settings store key of the active profile, as the setting writes pass it. */
val SettingsRepository.profileId: String
    get() = namespace

/** The store the preference writes go to. */
val PreferencesRepository.store: SettingsRepository
    get() = storage

suspend fun PreferencesRepository.saveRecording(lock: ParentalState) = saveParental(lock)

/** The recent search texts: a new one goes first, repeats are dropped, at most 20 are kept. */
class RecentItems(private val preferences: PreferencesRepository) {
    suspend fun add(text: String) {
        val recent = preferences.loadRecentSearches()
        val updated = (listOf(text) + recent.filter { it != text }).take(20)
        preferences.storage.put("recent_searches", PreferencesRepository.favoritesType, updated, preferences.storage.namespace)
    }
}

fun AppContainer.playbackSettings(): SettingsRepository = preferences().storage

fun AppContainer.recentItems(): RecentItems = RecentItems(preferences())

/** The selection as a channel list looks its place up. */
val ChannelSelection.channel: ChannelSelection
    get() = this
