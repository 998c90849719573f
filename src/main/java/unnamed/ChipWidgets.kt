@file:JvmName("ChipWidgets")
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.min

/*
 * The Compose calls of the chip (ChipComponents, ChipContent, ColoredCircleDrawer) whose Java
 * names carry mangled value-class forms: colour animation, shadow, marquee, the label text and the
 * chip's fill and border.
 */

/** animateColorAsState towards [color] (a packed Color, see [Palette]). */
@Composable
fun animateColor(color: Long, spec: AnimationSpec<Color>, label: String): State<Color> =
    animateColorAsState(Palette.color(color), spec, label)

/**
 * An elevation shadow of [size] dp under a shape rounded by [radius] dp, in [color] (packed). The
 * chip passes the same size for both axes; Compose's shadow takes one elevation, the larger.
 */
fun shadow(modifier: Modifier, sizeX: Float, sizeY: Float, color: Long, radius: Float): Modifier =
    modifier.shadow(
        elevation = maxOf(sizeX, sizeY).dp,
        shape = RoundedCornerShape(radius.dp),
        clip = false,
        ambientColor = Palette.color(color),
        spotColor = Palette.color(color),
    )

/** A line of text that scrolls sideways when it does not fit (the focused chip's label). */
fun marquee(modifier: Modifier): Modifier = modifier.basicMarquee(iterations = Int.MAX_VALUE)

/**
 * The chip's label: [text] in [style], at most [maxLines] lines ending in an ellipsis, drawn in the
 * current value of [color] so that a colour animation redraws it without recomposing.
 */
@Composable
fun label(text: String, modifier: Modifier, style: TypeStyle, maxLines: Int, color: State<Color>) {
    val factor = Dimens.factor(LocalConfiguration.current)
    BasicText(
        text = text,
        modifier = modifier,
        style = style.toTextStyle(factor, Color.Unspecified.value.toLong()),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        color = { color.value },
    )
}

/**
 * The chip's background and border for drawWithCache: [shape] filled with [fill], and a border of
 * [borderWidth] dp in [border] drawn inside the outline. The stroke is rounded up to whole pixels
 * and never wider than half the smaller side.
 */
fun fillAndBorder(scope: CacheDrawScope, shape: Shape, borderWidth: Float, fill: State<Color>, border: State<Color>): DrawResult {
    val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
    val strokeWidth = min(ceil(scope.density * borderWidth), ceil(scope.size.minDimension / 2f))
    val halfStroke = strokeWidth / 2f
    val topLeft = Offset(halfStroke, halfStroke)
    val borderSize = Size(scope.size.width - strokeWidth, scope.size.height - strokeWidth)
    // Two strokes wider than the smaller side cover the whole area: then the border is filled.
    val fillsArea = strokeWidth * 2f > scope.size.minDimension
    val corner = (outline as? Outline.Rounded)?.roundRect?.topLeftCornerRadius ?: CornerRadius.Zero
    val stroke = Stroke(strokeWidth)
    return scope.onDrawBehind {
        drawOutline(outline, fill.value)
        when {
            fillsArea -> drawOutline(outline, border.value)
            outline is Outline.Rounded -> drawRoundRect(
                border.value,
                topLeft,
                borderSize,
                CornerRadius((corner.x - halfStroke).coerceAtLeast(0f), (corner.y - halfStroke).coerceAtLeast(0f)),
                style = stroke,
            )
            outline is Outline.Rectangle -> drawRect(border.value, topLeft, borderSize, style = stroke)
            else -> drawOutline(outline, border.value, style = stroke)
        }
    }
}
