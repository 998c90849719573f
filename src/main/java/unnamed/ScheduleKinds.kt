package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.State

// The parts ScheduleFunction's other kinds work on (0: a channel list's load state, 1 and 3: a
// fling or drag animation step, 2: the measured sizes of a lazy layout's lines), with only the
// members those kinds read.

/** Kind 0's loader: the catalogue, when it last loaded, and where its pages come from. */
class ChannelRefresh(@JvmField val sourceCache: SourceCache, @JvmField val lastUpdated: Long?, @JvmField val source: DataSource?)

/** What a channel list is loaded by: its [kind]'s ordinal picks by location, freshness only, or the API. */
class Channel2(@JvmField val kind: Enum<*>)

/** Where a channel list's pages come from. */
interface DataSource

/** A page request of a channel list: from [source], at an offset or a location, stamped at [at]. */
class DataRequest(
    @JvmField val source: DataSource?,
    @JvmField val offset: Int?,
    @JvmField val location: String?,
    @JvmField val at: Long,
    @JvmField val tag: String?,
)

enum class FreshnessState { STALE, INCOMPLETE }

/** How fresh a channel list is: its state, when it was last updated and when it was checked. */
class Freshness(@JvmField val state: FreshnessState, @JvmField val updatedAt: Long, @JvmField val checkedAt: Long?)

/** A channel list's player-facing state: its rows, the request it waits for and its freshness. */
class ChannelPlayerState(
    @JvmField val cursor: Cursor2?,
    @JvmField val location: String?,
    @JvmField val request: DataRequest?,
    @JvmField val freshness: Freshness?,
) {
    companion object {
        /** A copy with the given location, request and freshness (mask bits keep the others, unused here). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(
            state: ChannelPlayerState, index: Int, location: String?, a: Any?, b: Any?, c: Any?, flag: Boolean, d: Any?,
            request: DataRequest?, freshness: Freshness?, e: Any?, f: Any?, mask: Int,
        ): ChannelPlayerState = ChannelPlayerState(state.cursor, location ?: state.location, request, freshness)
    }
}

/** A float that a fling's steps carry from one to the next. */
class VelocityState(@JvmField var value: Float)

/** Consumes part of a fling's delta (what a scroll took of it). */
fun interface SettleDecay {
    fun consume(delta: Float): Float
}

/** Done with a fling. */
fun interface Finisher {
    fun finish()
}

/** Scrolls by a delta in a scroll scope; what it consumed. */
fun interface ScrollDriver {
    fun scrollBy(scope: ScrollScope, delta: Float): Float
}

/** One frame of an animation: its value ([offsetState]), its spec's value at [time], and a stop. */
class AnimationStep(
    @JvmField val offsetState: State<Float>,
    @JvmField val config: AnimationConfig,
    @JvmField val time: Long,
    private val onCancel: () -> Unit,
) {
    fun cancel() = onCancel()
}

/** The animation a step belongs to: its [spec]. */
class AnimationConfig(@JvmField val spec: AnimationCurve)

/** A curve's value at a play time. */
fun interface AnimationCurve {
    fun valueAt(time: Long): Any
}

object FloatChecks {
    /** Whether [value] rounds to nothing (below half a pixel's hundredth). */
    @JvmStatic
    fun isZero(value: Float): Boolean = kotlin.math.abs(value) < 0.5f
}

/** A lazy layout's measured line: its items' packed sizes (width high, height low 32 bits). */
class CompositionListener(@JvmField val sizes: SizeList?)

class SizeList(private val packed: LongArray) {
    fun count(): Int = packed.size

    fun packedSizeAt(index: Int): Long = packed[index]
}

/** A lazy layout's main axis. */
class OrientedLayout(@JvmField val orientation: Orientation)
