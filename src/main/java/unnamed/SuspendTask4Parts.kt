package unnamed

import app.fenrivan.tv.LumenApp
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

// SuspendTask4's names for the app's classes: the Stalker channel list's entries are ChannelInfo,
// the guide's channel details are GuideViewModel's, the detail screen's DetailViewModel's, the
// live list's LiveViewModel's, and the application is LumenApp.
typealias ChannelEntry = ChannelInfo
typealias ChannelInfoViewModel = GuideViewModel
typealias DetailsViewModel = DetailViewModel
typealias LiveTvViewModel = LiveViewModel
typealias TvApplication = LumenApp

/**
 * A Stalker portal's channel as SuspendTask4.loadStalkerChannels builds it: [url] is the channel's
 * command, which plays through the portal's create_link (resolve "stalker"); [number] is not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun ChannelEntry(id: String, name: String, number: String, logo: String?, group: String?, epgId: String?, url: String): ChannelInfo =
    ChannelInfo(id = id, name = name, url = url, logo = logo, group = group, epgId = epgId, cmd = url, resolve = "stalker")

/**
 * What SuspendTask4's toggles reach through a view model's deps: the container (app), the
 * Android application (application) and the channel the live list is on (playback().channel).
 */
class ModelDeps(@JvmField val app: AppContainer, private val playing: () -> ChannelInfo? = { null }) {
    val application: LumenApp
        get() = app.app

    fun playback(): ModelDeps = this

    val channel: ValueOf<ChannelInfo?>
        get() = ValueOf(playing)
}

/** A value read when asked. */
class ValueOf<T>(private val read: () -> T) {
    val value: T
        get() = read()
}

/** The profile's favourites as SuspendTask4 loads and saves them (PreferencesRepository). */
class PreferencesStore(private val preferences: PreferencesRepository) {
    suspend fun load(): SelectionSet = preferences.loadFavorites()

    suspend fun save(favorites: SelectionSet) = preferences.saveFavorites(favorites)
}

fun AppContainer.preferencesStore(): PreferencesStore = PreferencesStore(preferences())

fun LumenApp.preferencesStore(): PreferencesStore = getGraph().preferencesStore()

/** The favourites with [id] added, or taken off when present. */
fun SelectionSet.toggleFavorite(id: String): SelectionSet = toggle(id)

/** The favourite ids. */
@Suppress("UNCHECKED_CAST")
val SelectionSet.favorites: Set<String>
    get() = orderSet as Set<String>

/** The scheduler's message shown in the guide's details (cleared with null). */
fun GuideState.copy(message: String?): GuideState = copy(descriptionOverride = message?.ifEmpty { null })

/** The guide's state with the favourites [preferences]. */
fun GuideState.copy(preferences: SelectionSet): GuideState = copy(favourites = preferences)

/** The detail screen's state with the favourite mark. */
fun DetailState.copy(isFavorite: Boolean): DetailState = copy(favorite = isFavorite)

/**
 * The live list's state after a favourite change: LiveViewModel keeps its favourites beside the
 * state, so the rows are drawn again (listVersion).
 */
@Suppress("UNUSED_PARAMETER")
fun LiveState.copy(preferences: SelectionSet): LiveState = copy(listVersion = listVersion + 1)

val LiveViewModel.deps: ModelDeps
    get() = ModelDeps(appContainer) { stateHolder.value.currentItem }

val PlaybackViewModel.deps: ModelDeps
    get() = ModelDeps(repository.secondary as AppContainer)

// The recording scheduler's broadcast forms (SuspendTask4.handleBroadcast): a boot, an app update
// and any other wake bring the alarms in line with the schedule again.
@Suppress("UNUSED_PARAMETER")
suspend fun ReminderScheduler.onBootCompleted(sdk: Int) = recordingStore.sync(false)

suspend fun ReminderScheduler.onPackageReplaced() = recordingStore.sync(false)

suspend fun ReminderScheduler.reschedule() = recordingStore.sync(false)

// SuspendTask4.syncLiveCategories: the live streams, with the category names, under the
// provider's lock (LiveStreamsFetch); each channel goes to onResult.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun uk5(client: CategoryRequestHandler, source: Message2, onResult: dk1, categories: Map<*, *>, unused: Any?): suspend () -> Unit =
    { liveStreamsFetch(client, source, onResult as suspend (Any) -> Unit, categories as Map<String, String>) }

// SuspendTask4.collectInto: a flow collected into a producer's channel, in a context of its own
// unless that is the empty one (kotlinx's channel-flow collection).
typealias xl0 = CoroutineContext
typealias ms3 = ProducerScope<Any?>

object h41 {
    @JvmField
    val j: CoroutineContext = EmptyCoroutineContext
}

/** Sends each value to [scope]'s channel. */
@Suppress("UNUSED_PARAMETER")
class wm4(private val scope: ms3, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = scope.send(value)
}

@Suppress("UNCHECKED_CAST")
suspend fun Flow<*>.b(collector: FlowCollector<Any?>) = (this as Flow<Any?>).collect(collector)

/** The same collect as compiled coroutine bodies call it, with their continuation. */
@Suppress("UNCHECKED_CAST")
@JvmName("collectFrom")
fun Flow<*>.b(collector: FlowCollector<*>, completion: kotlin.coroutines.Continuation<Any?>): Any? =
    callSuspend(completion) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

@Suppress("UNUSED_PARAMETER")
fun kh3(flow: gx3, scope: ms3, unused: Any?, kind: Int): suspend CoroutineScope.() -> Unit = { flow.b(wm4(scope, 0)) }

// SuspendTask4.collectThenRun: waits until two states hold the same value, then asks for the focus
// within 200 ms.
typealias nd2 = State<*>
typealias jb2 = State<*>
typealias bg1 = FocusRequester

@Suppress("UNUSED_PARAMETER")
fun x6(first: nd2, second: jb2, kind: Int): () -> Boolean = { first.value == second.value }

@Suppress("UNUSED_PARAMETER")
fun tn1(arity: Int, completion: Any?, kind: Int): suspend (Boolean) -> Boolean = { it }

@Suppress("UNUSED_PARAMETER")
fun ec(target: bg1, kind: Int): suspend CoroutineScope.() -> Unit = { target.requestFocus() }

/** Flow.first(predicate) under the name collectThenRun calls. */
object FlowSteps {
    suspend fun <T> g0(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
}

// SuspendTask4.joinThenRun: a52 is the Job joined first.
typealias a52 = Job

suspend fun Job.O() = join()

// SuspendTask4.runWithHooks: a body run between a before-hook (A) and an after-hook (B).
class qy4(@JvmField val A: Hook?, @JvmField val B: Hook?) {
    fun interface Hook {
        fun a()
    }
}

fun interface ky4 {
    suspend fun a(target: qy4)
}
