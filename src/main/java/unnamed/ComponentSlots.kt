package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

/*
 * The slot types of AppComponents' variants: each variant keeps its parts in the three untyped
 * slots and casts them back to these.
 */

/** A growable list of values (variants 2 and 20). */
typealias ObjectBuffer = ArrayList<Any?>

/** The listeners a state holder notifies; safe to iterate while one is added or removed. */
typealias ListenerList = CopyOnWriteArrayList<Any?>

/** The set of items a TrackedGroup holds. */
typealias ItemSet = MutableSet<Any?>

/** The lock that serialises the replacement of a running task. */
typealias MutexLock = Mutex

/** A running task that can be cancelled and awaited. */
typealias TaskHandle = Job

/** The state holder of the combined load state (variant 12). */
typealias MutableStateHolder = MutableStateFlow<Any?>

object HashDefaults {
    /** The empty keyed group the keyed variants start from. */
    @JvmField
    val emptyGroup: Map<String, Any?> = emptyMap()
}

/** Values by string key; the lists of listeners of removeListener live here. */
class KeyedStore {
    private val entries = HashMap<String, Any?>()

    fun lookup(key: String): Any? = synchronized(entries) { entries[key] }

    fun update(key: String, value: Any?) {
        synchronized(entries) { entries[key] = value }
    }

    fun remove(key: String): Any? = synchronized(entries) { entries.remove(key) }
}

/** The object a variant locks on; [kind] is the variant that made it. */
class SyncLock(@JvmField val kind: Byte)

/** Something that produces a value on each call, such as a clock. */
fun interface Producer {
    fun produce(): Any?
}

/** An item that belongs to an owner once attached; null while detached. */
interface OwnedNode {
    val owner: Any?
}

/** How an item changed, in the order AppComponents.dispatch switches on. */
enum class ChangeKind { MEASURE, LAYOUT, LOOKAHEAD_MEASURE, LOOKAHEAD_LAYOUT }

/** Items waiting for one kind of work, in the order they were added. */
class TrackedGroup(@JvmField val kind: Byte) {
    @JvmField
    val items: ItemSet = LinkedHashSet()

    fun add(item: Any?): Boolean = items.add(item)

    fun remove(item: Any?): Boolean = items.remove(item)
}

object Failures {
    /** What a `when` over a closed set of cases does when none matches. */
    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = noWhenBranch()

    /** What require(false) { message } does. */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** A state that cannot occur: throws IllegalStateException. */
    @JvmStatic
    fun unexpected(): Nothing = throw IllegalStateException()

    /** A call made in a state that does not allow it: throws IllegalStateException with [message]. */
    @JvmStatic
    fun illegalState(message: String) {
        throw IllegalStateException(message)
    }
}

/** Releases [target] once the task it is attached to has finished, however it finished. */
class ReleaseHandler(private val target: Releasable) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        target.release()
    }
}

/** Runs [handler] when this task completes. */
fun Job.attach(handler: ReleaseHandler): DisposableHandle = invokeOnCompletion(handler)

/** The state flows of variant 12 under the names it uses. */
object StateFlows {
    @JvmStatic
    fun createMutable(initial: Any?): MutableStateFlow<Any?> = MutableStateFlow(initial)

    @JvmStatic
    fun readOnly(state: MutableStateFlow<Any?>): StateFlow<Any?> = state.asStateFlow()

    /** A MutableStateFlow holding initial, with the updateState form (AsyncImagePainter). */
    @JvmStatic
    fun create(initial: Any?): MutableValueFlow = MutableValueFlow(MutableStateFlow(initial))

    /** The read-only view of state (kotlinx's asStateFlow). */
    @JvmStatic
    fun readOnly(state: MutableValueFlow): ReadOnlyValueFlow = ReadOnlyValueFlow(state.asStateFlow())
}

/** The current locales as Compose text sees them (AppComponents' locale role). */
typealias LocaleSet = androidx.compose.ui.text.intl.LocaleList

/** One locale of a LocaleSet. */
typealias LocaleEntry = androidx.compose.ui.text.intl.Locale
