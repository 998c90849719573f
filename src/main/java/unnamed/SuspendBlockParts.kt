package unnamed

import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.SourceFetchResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import okhttp3.Headers
import okhttp3.Response
import okhttp3.ResponseBody

// The names SuspendBlock's bodies use for library types.
typealias CoroutineContinuation = Continuation<Any?>
typealias SuspendBinaryFunction = Function2<Any?, Any?, Any?>
typealias SingleArgFunction = Function1<Any?, Any?>
typealias NoArgFunction = Function0<Any?>
typealias Scope = CoroutineScope
typealias ChannelScope = CoroutineScope
typealias ValuePair = Pair<Any?, Any?>
typealias InputEvent = Any
typealias ReceiverScope = Any
typealias PointerData = Any
typealias SettingsChange = Any
typealias PrimaryCollector = FlowCollector<Any?>
typealias SecondaryCollector = FlowCollector<Any?>
typealias StateSource = Flow<Any?>
typealias FlowSource = Flow<Any?>
typealias StateTarget = MutableState<Any?>
typealias MutableValue = MutableState<Any?>
typealias LongState = MutableLongState
typealias PointerScope = PointerInputScope
typealias MutationPriority = MutatePriority
typealias JobHandle = Job
typealias ImageSourceData = ImageSource
typealias DataOrigin = DataSource
typealias NavigationTracker = Throttle
typealias ResultChecks = Results

/**
 * Runs [block] with [continuation] as its completion: the block's value, or the suspension
 * marker, after which the continuation is resumed with the value.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> callSuspending(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** Flow.collect with the continuation passed in. */
fun Flow<Any?>.collect(collector: FlowCollector<Any?>?, continuation: Continuation<Any?>): Any? =
    callSuspending(continuation) { collect(collector!!) }

/** A source fetched over the network (Coil's SourceFetchResult). */
fun FetchResult(source: ImageSourceData?, mimeType: String?, origin: DataOrigin): SourceFetchResult =
    SourceFetchResult(source!!, mimeType, origin)

/** The response's headers, as the image fetch reads its MIME type from them. */
val Response.responseHeaders: Headers
    get() = headers

/** The Content-Type header, or null. */
fun Headers.contentType(): String? = get("Content-Type")

/** ScrollableState.scroll with the continuation passed in. */
@Suppress("UNCHECKED_CAST")
fun ScrollableState.scroll(priority: MutatePriority, block: SuspendBinaryFunction?, continuation: Continuation<Any?>): Any? =
    callSuspending(continuation) {
        scroll(priority, block as suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit)
    }

/** Kotlin's flow and delay calls with the continuation passed in. */
object SharedFunctions {
    /** A when over an enum's ordinal that met none of its branches (NoWhenBranchMatchedException). */
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    fun delay(millis: Long, continuation: Continuation<Any?>): Any? =
        callSuspending(continuation) { kotlinx.coroutines.delay(millis) }

    /** Collects [source] into [collector]. */
    fun collectInto(source: StateSource?, collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        callSuspending(continuation) { source!!.collect(collector) }

    /** Runs [action] in a scope that is cancelled after [millis] (withTimeout). */
    fun runWithTimeout(millis: Long, action: PairLambda, continuation: Continuation<Any?>): Any? =
        callSuspending(continuation) { withTimeout(millis) { action.run(this) } }

    /** tween(durationMillis, easing = easing): [mask] 2 marks the delay as left at its default, 0. */
    fun tween(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<Float> =
        TweenSpec(durationMillis, 0, easing)
}

object CommonFunctions {
    fun isActive(scope: Scope?): Boolean = scope!!.isActive

    /** Runs [handler] for each value of [flow], cancelling the previous run on a new value. */
    @Suppress("UNCHECKED_CAST")
    fun collectLatest(flow: Flow<Any?>, handler: SuspendBinaryFunction, continuation: Continuation<Any?>): Any? =
        callSuspending(continuation) { flow.collectLatest(handler as suspend (Any?) -> Unit) }

    /** The text as an AnnotatedString, as text fields and labels take it. */
    fun wrapText(text: String?): AnnotatedString = AnnotatedString(text ?: "")
}

object UtilityFunctions {
    fun sameValue(a: Any?, b: Any?): Boolean = a == b

    /** Suspends until [flow] emits a value that [predicate] accepts, and returns it. */
    @Suppress("UNCHECKED_CAST")
    fun awaitFirst(flow: Flow<Any?>, predicate: PredicateLambda, continuation: Continuation<Any?>): Any? =
        callSuspending(continuation) { flow.first(predicate as suspend (Any?) -> Boolean) }
}

/** The frame clock of a coroutine context (Compose's MonotonicFrameClock). */
class FrameClocks(private val context: CoroutineContext) {
    /** Waits for the next frame and runs [onFrame] with its time in nanoseconds. */
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    fun withFrame(continuation: Continuation<Any?>, onFrame: (Long) -> Any?): Any? =
        callSuspending(continuation) { context.monotonicFrameClock.withFrameNanos(onFrame) }

    /** Waits for the next frame and runs [onFrame] with its time in nanoseconds. */
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    suspend fun perform(onFrame: (Long) -> Any?): Any? = context.monotonicFrameClock.withFrameNanos(onFrame)

    companion object {
        fun clockFrom(context: CoroutineContext): FrameClocks = FrameClocks(context)

        fun of(context: CoroutineContext): FrameClocks = FrameClocks(context)
    }
}

/** The callback run on a frame; kind 3 (a per-frame poll) only marks the frame. */
class FrameLambda(val kind: Byte) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

object ContextErrors {
    /** A frame loop under an InfiniteAnimationPolicy (tests): the loop stops instead of spinning. */
    fun reportUnsupported() {
        Log.w("Lumen", "Frame loop stopped: infinite animations are not allowed in this context")
    }
}

object GestureDetection {
    /** detectTapGestures with only onTap given (mask 7 leaves the other callbacks at their defaults). */
    fun detectTaps(scope: PointerScope?, onDoubleTap: ((Offset) -> Unit)?, onTap: (Offset) -> Unit, continuation: Continuation<Any?>, mask: Int): Any? =
        callSuspending(continuation) { scope!!.detectTapGestures(onDoubleTap = onDoubleTap, onTap = onTap) }
}

object Repeaters {
    /** Waits [initialDelayMillis], then runs [action] every [intervalMillis] until cancelled. */
    fun repeatEvery(action: () -> Unit, initialDelayMillis: Int, intervalMillis: Long, continuation: Continuation<Any?>): Any? =
        callSuspending(continuation) {
            kotlinx.coroutines.delay(initialDelayMillis.toLong())
            while (true) {
                action()
                kotlinx.coroutines.delay(intervalMillis)
            }
        }
}

object Countdowns {
    /** Milliseconds from [now] until [endTime]; 0 once it has passed. */
    fun remainingMillis(endTime: Long, now: Long): Long = (endTime - now).coerceAtLeast(0L)
}

/** Deferred.await with the continuation passed in. */
class DeferredAwait(private val deferred: Deferred<*>) {
    fun await(continuation: Continuation<Any?>): Any? = callSuspending(continuation) { deferred.await() }
}

/** A popup placed beside an anchor view; it follows the anchor while it moves. */
interface AnchoredPopupView {
    /** The anchor's last position on screen (x, y); getLocationOnScreen writes it. */
    val locationBuffer: IntArray
    val isAttachedToWindow: Boolean
    val anchorView: View
    fun updatePosition()
}

/** Owner of the stored preferences (the audio language among them). */
interface PreferencesOwner {
    fun preferences(): Writer

    interface Writer {
        /** Stores [value] under [key] ([fallback] when null); suspends until written. */
        fun putString(key: String, value: String?, fallback: String, continuation: Continuation<Any?>): Any?
    }
}

/** Forwards every collected value into a state (kind 4). */
class ForwardingLambda(private val target: StateTarget?, val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target!!.value = value
    }
}

/** The browse screen's model as its suspend blocks see it. */
interface BrowserViewModel {
    val repository: Repository
    /** Cached entries by selection id. */
    val entries: Map<Any?, Any?>
    val selection: State<Any?>
    /** The id whose entries were loaded last, or null. */
    val loadedId: Long?
    val filterState: Flow<Any?>
    val readyState: Flow<Any?>
    /** The cache key of the period holding [timeMillis]. */
    fun periodKeyFor(timeMillis: Long): Any?
    fun reload()
    fun navigationMoving()
    fun navigationSettled()
    fun setBusy(busy: Boolean)

    interface Repository {
        val store: Store
    }

    interface Store {
        fun session(): Session
        fun writer(): Writer
    }

    interface Session {
        val currentItem: StateHolder
    }

    interface Writer {
        /** Applies [change] to the stored settings; suspends until written. */
        fun write(change: SettingsChange?, continuation: Continuation<Any?>): Any?
    }
}

interface SelectionKey {
    val id: Any?
}

/**
 * A reference to a no-argument method of a BrowserViewModel: kind 1 navigationMoving, kind 2
 * navigationSettled. It serves as a plain and as a suspend () -> Unit (then its argument is the
 * continuation).
 */
class MethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any?, (Any?) -> Any? {
    override fun invoke(): Any? {
        val model = boundReceiver as BrowserViewModel
        if (kind.toInt() == 1) model.navigationMoving() else model.navigationSettled()
        return Unit
    }

    override fun invoke(continuation: Any?): Any? {
        invoke()
        return Unit
    }
}

/** An overlay shown over a list; reset hides it, settle waits until the list has settled. */
interface OverlayController {
    fun reset()
    suspend fun settle(list: Any?)

    companion object {
        fun reset(controller: OverlayController?) {
            controller!!.reset()
        }
    }
}

/** The block run under a timeout: kind 6 lets the overlay settle over the list. */
class PairLambda(private val list: Any?, private val overlay: OverlayController?, val kind: Byte) : () -> Any? {
    private var second: Any? = null

    /** The detail screen's kinds: 3 makes its view model (session, item), 4 closes its trailer panel (shown flag, tracker). */
    constructor(first: Any?, second: Any?, kind: Byte) : this(first, null as OverlayController?, kind) {
        this.second = second
    }

    suspend fun run(scope: CoroutineScope) {
        overlay!!.settle(list)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind.toInt()) {
        3 -> DetailViewModel(list as SessionContext, second as VodItem)
        4 -> {
            (list as MutableState<Any?>).value = false
            (second as ScrollTracker).bump()
            Unit
        }
        else -> throw IllegalStateException("PairLambda kind $kind is not a function")
    }
}

/** Combines two values into a Pair (combine's transform, arity 3 with the continuation). */
class CombineLambda(val arity: Int, completion: Continuation<Any?>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?): Any? = Pair(a, b)
}

/** The latest values of [first] and [second] combined by [transform]; a StateHolder gives its state. */
class CombinedFlow(first: Any?, second: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?) :
    Flow<Any?> by combine(asFlow(first), second, transform)

private fun asFlow(source: Any?): Flow<Any?> = when (source) {
    is Flow<*> -> source
    is StateHolder -> snapshotFlow { source.state.value }
    else -> flowOf(source)
}

/** Handles an event; suspend handlers take the continuation as [extra]. */
interface EventHandler {
    fun handle(event: Any?, extra: Any?): Any?
}

/** A dismissable panel: its offset animates back and its visibility is held in a state. */
interface DismissState {
    val offsetAnimator: OffsetAnimator
    val visibleHolder: StateHolder

    interface OffsetAnimator {
        val current: Float
        fun animateTo(target: Float, continuation: Continuation<Any?>): Any?
    }
}

interface TapTarget {
    fun onTap(position: Offset)
}

/** A callback; kind 11 hands a tap position to its TapTarget. */
class CallbackLambda(private val target: Any?, val kind: Byte) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        (target as TapTarget).onTap(position)
    }
}

/** Runs under a GuardedRunner (a database's connection use): run(readOnly, block, continuation). */
interface GuardedRunner {
    fun run(readOnly: Boolean, block: RunLambda, continuation: Continuation<Any?>): Any?
}

/** The block a GuardedRunner runs: the action, as a suspend () -> Any?, with the continuation. */
class RunLambda(completion: Continuation<Any?>?, private val action: SingleArgFunction?, private val runner: GuardedRunner?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(resource: Any?, continuation: Any?): Any? = action!!.invoke(continuation)
}

interface DelayedCallback {
    val action: Any?
}

interface DelayConfig {
    val enabled: Boolean
    val delayMillis: Long
}

/** A pager that steps on by itself at the interval its layout gives. */
interface PagerController {
    val layoutState: State<Any?>
    fun advance(scope: CoroutineScope?)
}

interface LayoutInfo {
    val interval: Long
}

/** One pager step (kind 0), run in the channel's scope. */
class ScrollLambda(private val scope: ChannelScope?, private val pager: PagerController, val kind: Byte) : () -> Unit {
    override fun invoke() {
        pager.advance(scope)
    }
}

/** The digits typed so far and when the last one came. */
class DigitBuffer(val time: Long = 0L, val text: String = "")

/** A model that picks one of [values] by a typed number. */
interface NumberEntryModel {
    var digitBuffer: DigitBuffer
    val values: List<Any?>
    val uiState: MutableStateFlow<Any?>
}

interface ValueListener {
    fun onValue(value: Any?)
}

/** A suspend predicate (arity 2 with the continuation); kind 2 accepts true. */
class PredicateLambda(val arity: Int, completion: Continuation<Any?>?, val kind: Byte) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value == true
}

interface ScheduledItem {
    val endTime: Long
    val program: Any?
}

interface ScheduleModel {
    val repository: Repository

    interface Repository {
        /** Removes [program] from the schedule; suspends until done. */
        fun removeScheduled(program: Any?, continuation: Continuation<Any?>): Any?
    }
}

/** Fetches an image over HTTP. */
interface HttpFetcher {
    val url: String
    /** Reads [body] into an image source; suspends while reading. */
    fun readBody(body: ResponseBody, continuation: Continuation<Any?>): Any?

    companion object {
        /** The Content-Type's type without parameters, or from the URL's extension when absent or text/plain. */
        fun mimeTypeFor(url: String, contentType: String?): String? {
            if (contentType == null || contentType.startsWith("text/plain")) {
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                val fromUrl = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                if (fromUrl != null) return fromUrl
            }
            return contentType?.substringBefore(';')
        }
    }
}

interface ScrollHost {
    val scrollTarget: ScrollableState
}

/** The helper launched beside an awaited task: it stays active until cancelled. */
class LaunchedLambda(val arity: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}

fun interface TextReceiver {
    fun accept(text: AnnotatedString)
}
