package unnamed

import androidx.compose.ui.graphics.vector.toPath
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.flow.StateFlow

// The detail screen's (DetailComponents) names for Compose layout types, each handing on to the
// real one.

/** An alignment by horizontal and vertical bias (-1 start/top, 0 centre, 1 end/bottom). */
class FloatPoint(horizontalBias: Float, verticalBias: Float) :
    Alignment by BiasAlignment(horizontalBias, verticalBias)

/** The empty modifier (Modifier.Companion) as a value of its own type: `EmptyModifier.b`. */
class EmptyModifier private constructor() : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true

    override infix fun then(other: Modifier): Modifier = other

    override fun toString(): String = "Modifier"

    companion object {
        @JvmField val b = EmptyModifier()

        @JvmField val INSTANCE = b
    }
}

/** A box's measure policy; LocalsMap.unwrap gives the node the policy inside. */
open class LayoutPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** A column's measure policy. */
class ColumnLayoutPolicy(policy: MeasurePolicy) : LayoutPolicy(policy)

/** A row's measure policy. */
class RowLayoutPolicy(policy: MeasurePolicy) : LayoutPolicy(policy)

/** The rectangle shape (RectangleShape). */
class RectShape : Shape by RectangleShape

/** A shape the screen builds (rounded corners); hands on to the shape inside. */
class TextStyleHolder(@JvmField val shape: Shape) : Shape by shape {
    companion object {
        /** Corners rounded by radius dp. */
        @JvmStatic fun rounded(radius: Float): TextStyleHolder = TextStyleHolder(RoundedCornerShape(radius.dp))
    }
}

/** A remembered interaction source (focus, press, hover) of a card or chip. */
class InteractionTracker(
    @JvmField val source: MutableInteractionSource = MutableInteractionSource(),
) : MutableInteractionSource by source {
    /** Moves focus to the card or button this source belongs to. */
    @JvmField
    val focus: FocusRequester = FocusRequester()
}

/** The detail screen's drawing helpers that Java cannot write (dp values, Color, Brush). */
object DetailDraw {
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush, shape: Shape?): Modifier =
        modifier.background(brush, shape ?: RectangleShape)

    /** A rounded glow of [color] reaching [spread] dp beyond the bounds, drawn behind. */
    @JvmStatic
    fun glow(modifier: Modifier, spread: Float, color: Long, corner: Float): Modifier = modifier.drawBehind {
        val grow = spread.dp.toPx()
        val radius = corner.dp.toPx() + grow
        drawRoundRect(
            color = Color(color.toULong()),
            topLeft = Offset(-grow, -grow),
            size = Size(size.width + 2 * grow, size.height + 2 * grow),
            cornerRadius = CornerRadius(radius, radius),
        )
    }

    /** A drop shadow of [color]: [elevation] dp, with rounded [corner]s; the blur is Compose's own. */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, color: Long, corner: Float): Modifier =
        modifier.shadow(elevation.dp, RoundedCornerShape(corner.dp), false, Color(color.toULong()), Color(color.toULong()))

    /** A linear gradient through [stops] (fraction, ColorConstants or ColorValue) from [start] to [end] (packed offsets). */
    @JvmStatic
    fun linearGradient(stops: Array<Pair2>, start: Long, end: Long): Brush =
        Brush.linearGradient(*colorStops(stops), start = Offset(unpackX(start), unpackY(start)), end = Offset(unpackX(end), unpackY(end)))

    /** A top-to-bottom gradient through [stops]. */
    @JvmStatic
    fun verticalGradient(stops: Array<Pair2>): Brush = Brush.verticalGradient(*colorStops(stops))

    private fun colorStops(stops: Array<Pair2>): Array<Pair<Float, Color>> =
        stops.map { (it.first as Number).toFloat() to Color(((it.second as? ColorValue)?.value ?: (it.second as ColorConstants).value).toULong()) }.toTypedArray()

    private fun unpackX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    private fun unpackY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}

/** Rounded shapes under the detail screen's name. */
object ShapeFactory {
    /** Corners rounded by [radius] dp. */
    @JvmStatic
    fun a(radius: Float): TextStyleHolder = TextStyleHolder.rounded(radius)

    /** A new empty path, as a status icon draws its check mark on it. */
    @JvmStatic
    fun create(): OutlinePath = OutlinePath(Path())

    /** The parsed path nodes drawn onto target's path (PathParser's toPath), the outline returned. */
    @JvmStatic
    fun combine(nodes: List<androidx.compose.ui.graphics.vector.PathNode>, target: OutlinePath): OutlinePath =
        OutlinePath(nodes.toPath(target.path))
}

/** A column's arrangement and the border modifier under the detail screen's names. */
object ColumnUtils {
    /** Arrangement.Top. */
    @JvmField
    val b: Arrangement.Vertical = Arrangement.Top

    /** border(width dp, color, shape). */
    @JvmStatic
    fun i(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = Borders.border(modifier, width, color, shape)

    /** CompositionLocalProvider(value, content) with a compiled composable lambda as the content. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun provide(value: ProvidedValue<*>, content: Any) {
        CompositionLocalProvider(value) { (content as Function2<Composer, Int, Unit>)(currentComposer, 0) }
    }

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    @Composable
    fun b(value: ProvidedValue<*>, content: ComposeLambda) {
        CompositionLocalProvider(value) { ContentBlock.render(content, currentComposer, 0) }
    }

    /** The flow's latest value as a state (collectAsState); writing it writes a MutableStateFlow too. */
    @JvmStatic
    @Composable
    fun q(flow: StateFlow<Any?>): MutableState<Any?> = collectWritable(flow)
}

/** alpha under the detail screen's name. */
object ComposeBuilders {
    /** A composable lambda whose body is [block] (a DetailComposable or a composable Function2). */
    @JvmStatic
    fun C(key: Int, block: Any, composer: Composer): ComposeLambda = ContentBlock(block)

    @JvmStatic
    fun m(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}

/** The standard easing curve (FastOutSlowInEasing). */
object EasingCurves {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}

/** A click handler without a ripple (the cards draw their own focus), under the detail screen's name. */
object BoxHelperKt {
    @JvmStatic
    fun a(modifier: Modifier, onClick: Function0<*>, onClickLabel: String?, mask: Int): Modifier =
        modifier.clickable(interactionSource = null, indication = null, onClickLabel = onClickLabel) { onClick.invoke() }
}

/** Kotlin's collection functions under the detail screen's names. */
object CollectionsKt {
    /** joinToString(separator, prefix, postfix). */
    @JvmStatic
    fun a1(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Function1<Any?, CharSequence>?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    /** sortedWith(comparator). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i1(items: Iterable<*>, comparator: Comparator<*>): List<Any?> = items.sortedWith(comparator as Comparator<Any?>)

    /** sorted() of comparable values. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h1(items: Iterable<*>): List<Any?> = (items as Iterable<Comparable<Any>>).sorted()

    /** toSet(). */
    @JvmStatic
    fun Q0(items: Iterable<*>): Set<Any?> = items.toSet()

    /** first(). */
    @JvmStatic
    fun V0(items: List<*>): Any? = items.first()
}

/** Gradient brushes under the detail screen's name; stops are (fraction, ColorConstants) pairs. */
object EmptyMarker {
    /** Brush.linearGradient from [start] to [end] (packed offsets). */
    @JvmStatic
    fun w(stops: Array<Pair2>, start: Long, end: Long): Brush = DetailDraw.linearGradient(stops, start, end)

    /** Brush.verticalGradient. */
    @JvmStatic
    fun L(stops: Array<Pair2>): Brush = DetailDraw.verticalGradient(stops)

    /** The episode a history entry is for (PolicyKind.findEpisode). */
    @JvmStatic
    fun s(episodes: List<*>, entry: MediaItem2?): Episode? = PolicyKind.findEpisode(episodes, entry)

    /** The first [limit] names of a comma-separated list, joined by ", "; "" for none. */
    @JvmStatic
    fun B(names: String?, limit: Int): String =
        names.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.take(limit).joinToString(", ")
}

/** The played part of a progress bar: the start [fraction] of the track's width. */
class ProgressModifier(fraction: Float) : Inset(Modifier.fillMaxWidth(fraction.coerceIn(0f, 1f)))
