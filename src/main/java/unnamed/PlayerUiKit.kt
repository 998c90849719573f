package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The player UI's (PlayerUiKt's) names for Compose's modifiers, alignments, measure policies and
 * shapes: each wraps the real one and hands every call on to it.
 */

/**
 * A Modifier as the player UI keeps it: [modifier] is the real chain; then() keeps the wrapper so
 * the compiled chains stay typed, and the layout node gets the real chain (ComposeOps.set).
 */
open class Inset(@JvmField val modifier: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = modifier.foldIn(initial, operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = modifier.foldOut(initial, operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = modifier.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = modifier.all(predicate)

    override infix fun then(other: Modifier): Inset = of(modifier.then(unwrap(other)))

    override fun equals(other: Any?): Boolean = other is Inset && other.modifier == modifier

    override fun hashCode(): Int = modifier.hashCode()

    override fun toString(): String = modifier.toString()

    companion object {
        @JvmStatic
        fun of(modifier: Modifier?): Inset = modifier as? Inset ?: Inset(modifier ?: Modifier)

        /** The real chain under [modifier]; null is the empty Modifier. */
        @JvmStatic
        fun unwrap(modifier: Modifier?): Modifier = when (modifier) {
            null -> Modifier
            is Inset -> modifier.modifier
            else -> modifier
        }
    }
}

/** The empty Modifier (Modifier.Companion). */
object EmptyInset : Inset(Modifier)

/** Modifier.weight(weight, fill) inside a Row or Column. */
class Weight(weight: Float, fill: Boolean) : Inset(LayoutInternals.weight(weight, fill))

/** Modifier.fillMaxSize(). */
class FillModifier : Inset(Modifier.fillMaxSize())

/** A Box's content alignment. */
class BoxAlign(@JvmField val alignment: Alignment) : Alignment by alignment

/** A Row's vertical alignment. */
class RowAlign(@JvmField val alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** A Column's horizontal alignment. */
class ColumnAlign(@JvmField val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

/** A Box's measure policy. */
class BoxMeasure(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** A Row's measure policy. */
class RowMeasure(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** A Column's measure policy. */
class ColumnMeasure(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** A shape for clips, backgrounds and borders. */
open class ShapeSpec(@JvmField val shape: Shape) : Shape by shape

/** A rounded-corner (or circle) shape. */
class CornerShape(shape: Shape) : ShapeSpec(shape)

/** An easing curve of a tween. */
class EasingCurve(@JvmField val easing: Easing) : Easing by easing

/** The player UI's shapes: the circle and rounded corners of [radius] dp. */
object Shapes {
    @JvmField val CIRCLE = CornerShape(CircleShape)

    @JvmStatic
    fun rounded(radius: Float): CornerShape = CornerShape(RoundedCornerShape(radius.dp))
}

/** Size modifiers, dp given as floats; the Defaults forms take the compiled default mask. */
object Sizes {
    @JvmField val FILL = FillModifier()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Inset = Inset.of(Inset.unwrap(modifier).fillMaxWidth(fraction))

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Inset = Inset.of(Inset.unwrap(modifier).height(height.dp))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Inset = Inset.of(Inset.unwrap(modifier).width(width.dp))

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Inset = Inset.of(Inset.unwrap(modifier).size(size.dp))

    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float): Inset = Inset.of(Inset.unwrap(modifier).widthIn(min.dp, max.dp))

    /** Bits 1 and 2 of [mask] leave min and max unspecified. */
    @JvmStatic
    fun widthInDefaults(modifier: Modifier, min: Float, max: Float, mask: Int): Inset = Inset.of(
        Inset.unwrap(modifier).widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp),
    )
}

/** Border, focus group and focusable under the player UI's names. */
object Layouts {
    /** Arrangement.Top as the Column policies take it. */
    @JvmField val TOP: VerticalArrangement = object : VerticalArrangement {
        override fun arrangeVertically(density: androidx.compose.ui.unit.Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) =
            with(Arrangement.Top) { density.arrange(totalSize, sizes, outPositions) }
    }

    @JvmField val START: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Inset =
        Inset.of(Borders.border(Inset.unwrap(modifier), width, color, shape))

    @JvmStatic
    fun focusGroup(modifier: Modifier): Inset = Inset.of(Inset.unwrap(modifier).focusGroup())

    @JvmStatic
    fun focusable(
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    ): Inset = Inset.of(Inset.unwrap(modifier).focusable(enabled, interactionSource))
}

/** Clip and focus requester. */
object LayoutExt {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Inset = Inset.of(Inset.unwrap(modifier).clip(shape))

    /**
     * FlowRow(modifier, horizontal, vertical) { content }; bits 1, 8, 16 and 32 of the compiled
     * default mask leave the modifier, item alignment and the item and line limits at their defaults.
     * Compose 1.7's FlowRow has no item alignment: the callers leave it null. [content] is the
     * compiled row content (a FlowRowScope composable lambda).
     */
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun flowRow(
        modifier: Modifier? = null,
        horizontal: Arrangement.Horizontal,
        vertical: Arrangement.Vertical,
        itemAlignment: Alignment.Vertical? = null,
        maxItems: Int = Int.MAX_VALUE,
        maxLines: Int = Int.MAX_VALUE,
        content: Any,
    ) {
        androidx.compose.foundation.layout.FlowRow(
            modifier = Inset.unwrap(modifier),
            horizontalArrangement = horizontal,
            verticalArrangement = vertical,
            maxItemsInEachRow = if (maxItems > 0) maxItems else Int.MAX_VALUE,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        ) {
            // A compiled row content is a ComposableLambda, which a cast to FlowRowScope.() -> Unit rejects.
            if (content is androidx.compose.runtime.internal.ComposableLambda) {
                content.invoke(this, androidx.compose.runtime.currentComposer, 0)
            } else {
                @Suppress("UNCHECKED_CAST")
                (content as Function3<Any?, Any?, Int, Any?>).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    @JvmStatic
    fun focusRequester(modifier: Modifier, handle: FocusHandle): Inset = Inset.of(Inset.unwrap(modifier).focusRequester(handle.requester))
}

/** animateColorAsState toward the packed [target]; the state's value is a ColorValue. */
@androidx.compose.runtime.Composable
fun animatedColor(target: Long, spec: Tween, label: String): StateValue {
    @Suppress("UNCHECKED_CAST")
    val state = androidx.compose.animation.animateColorAsState(
        androidx.compose.ui.graphics.Color(target.toULong()),
        spec.spec as androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.graphics.Color>,
        label,
    )
    return StateValue { ColorValue(state.value.value.toLong()) }
}

/** The Box scope's align for the player UI's chains. */
object BoxScopeImpl {
    @JvmStatic
    fun align(modifier: Modifier, alignment: Alignment): Inset =
        Inset.of(LayoutInternals.align(Inset.unwrap(modifier), alignment))
}

/** Tweens, repeats, test tags and clicks under the player UI's names. */
object UiKit {
    /** tween(duration) with the compiled default mask: bit 2 leaves the delay at 0, bit 4 the easing at FastOutSlowIn. */
    @JvmStatic
    fun tween(duration: Int, mask: Int, easing: Easing?): Tween = Tween(
        androidx.compose.animation.core.tween<Any?>(
            duration,
            0,
            if (mask and 4 != 0 || easing == null) androidx.compose.animation.core.FastOutSlowInEasing else easing,
        ),
    )

    /** infiniteRepeatable(tween, mode, offset); bit 4 of [mask] leaves the start offset at 0. */
    @JvmStatic
    fun repeatForever(mask: Int, offset: Long, mode: androidx.compose.animation.core.RepeatMode, tween: Tween): androidx.compose.animation.core.InfiniteRepeatableSpec<Float> {
        @Suppress("UNCHECKED_CAST")
        val spec = tween.spec as androidx.compose.animation.core.DurationBasedAnimationSpec<Float>
        val start = if (mask and 4 != 0) androidx.compose.animation.core.StartOffset(0) else androidx.compose.animation.core.StartOffset(offset.toInt())
        return androidx.compose.animation.core.infiniteRepeatable(spec, mode, start)
    }

    /** LaunchedEffect(key1, key2, key3) { block }: restarted when any key changes. */
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        LayoutInternals.launchedEffect(key1, key2, key3, block, composer)

    /** LaunchedEffect(key) { block }. */
    @JvmStatic
    fun launchedEffectKeyed(block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, key: Any?) =
        LayoutInternals.launchedEffect(key, block, composer)

    /** Modifier.testTag(tag): the UI tests find the chips and the scrubber by it. */
    @JvmStatic
    fun tagged(modifier: Modifier, tag: String): Inset = Inset.of(Inset.unwrap(modifier).testTag(tag))

    /**
     * The key an item's series position is found by: the playing episode's URL when the item is an
     * episode of a series, else null.
     */
    @JvmStatic
    fun seriesKey(channel: OverlayItem): String? = if (channel.seriesName == null) null else channel.url

    /** The episode after the one at [seriesKey] in [episodes]; null at the last one or when not found. */
    @JvmStatic
    fun findNextEpisode(seriesKey: String?, episodes: List<Episode>): Episode? {
        if (seriesKey == null) return null
        val index = episodes.indexOfFirst { it.url == seriesKey }
        return if (index >= 0 && index + 1 < episodes.size) episodes[index + 1] else null
    }

    /** "S1 · E4"; a part that is not positive is left out. */
    @JvmStatic
    fun episodeLabel(season: Int, number: Int): String = listOfNotNull(
        if (season > 0) "S$season" else null,
        if (number > 0) "E$number" else null,
    ).joinToString(" \u00b7 ")

    /**
     * A provider title as the overlay shows it: a leading tag such as "[EN] ", "UK: " or "|DE| "
     * removed, runs of spaces collapsed.
     */
    @JvmStatic
    fun displayTitle(title: String): String {
        val stripped = title.trim().replace(TITLE_TAG, "").replace(SPACES, " ").trim()
        return stripped.ifEmpty { title.trim() }
    }

    private val TITLE_TAG = Regex("^(\\[[^\\]]{1,6}\\]|\\|[^|]{1,6}\\||[A-Z]{2,3}\\s*[:|\\-])\\s*")
    private val SPACES = Regex("\\s+")

    /** Modifier.clickable(enabled, onClickLabel) { onClick() }; the mask is the compiled default one. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: Callback, mask: Int): Inset =
        Inset.of(Inset.unwrap(modifier).clickable(enabled, label, null) { onClick.invoke() })
}

/** The gradient's colours as Compose Colors. */
fun colorList(colors: Array<ColorValue>): List<androidx.compose.ui.graphics.Color> = colors.map { it.toColor() }

/** Gradients under the player UI's name. */
object Brushes {
    /** Brush.verticalGradient(colors, startY, endY); bits 2 and 4 of [mask] leave them at 0 and infinity. */
    @JvmStatic
    fun verticalGradient(colors: List<androidx.compose.ui.graphics.Color>, startY: Float, endY: Float, mask: Int): androidx.compose.ui.graphics.Brush =
        androidx.compose.ui.graphics.Brush.verticalGradient(
            colors,
            if (mask and 2 != 0) 0f else startY,
            if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )
}

/** The player UI's drawing modifiers. */
object Drawing {
    /**
     * A glow of [blur] dp in [color] around a shape with corners of [radius] dp: a shadow of that
     * colour that does not clip the content.
     */
    @JvmStatic
    fun glow(modifier: Modifier, blur: Float, color: Long, radius: Float): Inset {
        val tint = androidx.compose.ui.graphics.Color(color.toULong())
        return Inset.of(
            Inset.unwrap(modifier).shadow(blur.dp, RoundedCornerShape(radius.dp), false, tint, tint),
        )
    }

    /** graphicsLayer(scaleX, scaleY, alpha, translationX); bits 1, 2, 4, 8 of [mask] leave each at its default. */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, mask: Int): Inset =
        Inset.of(
            Inset.unwrap(modifier).graphicsLayer(
                scaleX = if (mask and 1 != 0) 1f else scaleX,
                scaleY = if (mask and 2 != 0) 1f else scaleY,
                alpha = if (mask and 4 != 0) 1f else alpha,
                translationX = if (mask and 8 != 0) 0f else translationX,
            ),
        )
}
