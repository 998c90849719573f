package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/*
 * The guide screen's names for Compose's layout plumbing (GuideContent's inlined Row, Column and
 * Box code): each hands on to the runtime or to the adapters beside it (NodeUpdater, UiConstants,
 * SizeModifiers, UiHelpers, Borders, SpacedArrangement).
 */

/** A Row's measure policy as the guide keeps it; NodeUpdates hands the real one to the node. */
class RowPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** A Column's measure policy as the guide keeps it. */
class ColumnPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** A Box's measure policy as the guide keeps it. */
class BoxPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** The layout node's setters and the default alignments under the guide's names. */
object NodeKeys {
    @JvmField val SET_POLICY = NodeUpdater(UiConstants.setMeasurePolicy)
    @JvmField val SET_LOCALS = NodeUpdater(UiConstants.setLocalMap)
    @JvmField val SET_KEY_HASH = NodeUpdater(UiConstants.setCompositeKeyHash)
    @JvmField val SET_MODIFIER = NodeUpdater(UiConstants.setModifier)
    @JvmField val ALIGN_TOP: Alignment.Vertical = Alignment.Top
    @JvmField val ALIGN_CENTER_VERTICAL: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val ALIGN_TOP_START: Alignment = Alignment.TopStart
    @JvmField val ALIGN_CENTER: Alignment = Alignment.Center
    @JvmField val ALIGN_START: Alignment.Horizontal = Alignment.Start
    @JvmField val ALIGN_END: Alignment.Horizontal = Alignment.End
    @JvmField val DENSITY = androidx.compose.ui.platform.LocalDensity
    @JvmField val densityKey = androidx.compose.ui.platform.LocalDensity
    @JvmField val focusManagerKey = androidx.compose.ui.platform.LocalFocusManager
    @JvmField val LOCAL_RENDER_PARAMS = androidx.compose.ui.platform.LocalViewConfiguration
}

/** Updater.set for the guide's setters: the real setter gets the real value. */
object NodeUpdates {
    @JvmStatic
    fun set(updater: NodeUpdater, composer: Composer, value: Any?) {
        NodeUpdater.set(updater.setter, composer, LocalsMap.unwrap(value))
    }

    @JvmStatic
    fun reuseKeyHash(composer: Composer) = NodeUpdater.updateKeyHash(composer)
}

object Sizing {
    @JvmField val FILL_HEIGHT: Modifier = Modifier.fillMaxHeight()
    @JvmField val FILL_SIZE: Modifier = SizeModifiers.FILL
    @JvmField val fillMax: Modifier = SizeModifiers.FILL

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = SizeModifiers.height(modifier, height)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = SizeModifiers.width(modifier, width)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = SizeModifiers.size(modifier, size)

    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = SizeModifiers.fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = SizeModifiers.widthIn(modifier, min, max, mask)

    /** widthIn under the detail screens' name. */
    @JvmStatic
    fun limitWidth(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = SizeModifiers.widthIn(modifier, min, max, mask)
}

/**
 * Arrangement.spacedBy under the detail screens' constructor: [space] dp between children, the rest
 * placed as [alignment] says; its companion holds the guide's padding helpers.
 */
class Spacing(space: Float, alignment: AlignLambda) :
    Arrangement.HorizontalOrVertical by SpacingAlignment(alignment.kind).arrangement(space) {
    companion object {
        /** Padding with the compiled default mask: a set bit i leaves side i (start, top, end, bottom) at 0. */
        @JvmStatic
        fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
            UiHelpers.padding(modifier, start, top, end, bottom, mask)

        @JvmStatic
        fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            UiHelpers.padding(modifier, horizontal, vertical, mask)

        @JvmStatic
        fun paddingAll(modifier: Modifier, all: Float): Modifier = UiHelpers.paddingAll(modifier, all)

        @JvmStatic
        fun paddingExact(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            UiHelpers.paddingEach(modifier, start, top, end, bottom)

        /** Calls [onChange] with the FocusState whenever the focus of this element changes. */
        @JvmStatic
        fun onFocusChange(modifier: Modifier, onChange: Callback1): Modifier = modifier.onFocusChanged { onChange.invoke(it) }

        @JvmStatic
        fun same(first: Any?, second: Any?): Boolean = first == second
    }
}

object ModifierOps {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun focusHandle(modifier: Modifier, handle: FocusRequester): Modifier = modifier.focusRequester(handle)
}

/** Arrangement.spacedBy under the guide's constructor: [space] dp, the rest placed as [alignment] says. */
class SpacedBy(space: Float, alignment: AlignLambda) :
    Arrangement.HorizontalOrVertical by SpacingAlignment(alignment.kind).arrangement(space)

/** Where spaced children go in a larger box (SpacingAlignment's kinds: 1 start, 2 centre, 3 end). */
open class AlignLambda(@JvmField val kind: Byte) {
    companion object {
        /** An exhaustive when that met no branch. */
        @JvmStatic
        fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

        /** The largest of an empty collection (maxOf) was asked for. */
        @JvmStatic
        fun throwEmpty(): Nothing = throw NoSuchElementException()
    }
}

/** Where spaced children go, under the detail screens' name (AlignLambda's kinds). */
class SpacingAlign(kind: Byte) : AlignLambda(kind)

/** A coroutine scope bound to the composition: cancelled when it leaves (rememberCoroutineScope). */
class TaskScope(private val scope: CoroutineScope) : CoroutineScope by scope, RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}

/** The key a movable group of a programme row is keyed by: its start time and its index. */
data class RowKey(@JvmField val first: Any?, @JvmField val second: Any?)

/** The slot position the guide reads when keying movable groups; the composer's slots are not open to it. */
class SlotCursor {
    @JvmField val current = 0
    @JvmField val end = 0
    @JvmField val groups: IntArray = IntArray(0)

    fun auxAt(group: Int, groups: IntArray): Any? = null
}
