package unnamed

import android.graphics.BlurMaskFilter
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.math.hypot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The hero panel's motion: the backdrop drift's bounds (ActionHandler2 kind 18), the page dots' animations, the poster's shadow. */
object HeroMotion {
    /** The backdrop's scale at rest, a little over 1 so the drift never shows an edge. */
    const val REST = 1.02f

    /** How much further the backdrop zooms in when its card sits in the middle of the screen. */
    const val DEPTH = 0.06f

    /** How long one zoom in or out takes, in milliseconds. */
    const val PERIOD = 9000

    /** A page dot's width animated towards [width] dp, read as a Float of dp. */
    @JvmStatic
    @Composable
    fun animateDp(width: Float, spec: AnimationSpec<Dp>, label: String): State<Float> {
        val state = animateDpAsState(width.dp, spec, label)
        return remember(state) { derivedStateOf { state.value.value } }
    }

    /** A colour animated towards [color] (a packed Color), read as a packed Color. */
    @JvmStatic
    @Composable
    fun animateColor(color: Long, spec: AnimationSpec<Color>, label: String): State<Long> {
        val state = animateColorAsState(Palette.color(color), spec, label)
        return remember(state) { derivedStateOf { state.value.value.toLong() } }
    }

    /**
     * A soft shadow behind the content: its rounded outline ([radius] dp corners) moved [offsetY]
     * dp down and blurred over [blur] dp, in [color] (a packed Color).
     */
    @JvmStatic
    fun dropShadow(modifier: Modifier, offsetY: Float, blur: Float, color: Long, radius: Float): Modifier =
        modifier.drawBehind {
            val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
            paint.color = Palette.color(color).toArgb()
            val blurPx = blur.dp.toPx()
            if (blurPx > 0f) {
                paint.maskFilter = BlurMaskFilter(blurPx, BlurMaskFilter.Blur.NORMAL)
            }
            val dy = offsetY.dp.toPx()
            val r = radius.dp.toPx()
            drawIntoCanvas { canvas ->
                canvas.nativeCanvas.drawRoundRect(0f, dy, size.width, size.height + dy, r, r, paint)
            }
        }
}

/**
 * onGloballyPositioned of a hero backdrop: writes into distance[0] how far its centre lies from
 * the middle of the window, in pixels (CentreDistance reads it; no recomposition is needed).
 */
class OffsetLambda(@JvmField val distance: FloatArray, @JvmField val kind: Byte) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val root = coordinates.findRootCoordinates()
        val position = coordinates.positionInRoot()
        val centreX = position.x + coordinates.size.width / 2f
        val centreY = position.y + coordinates.size.height / 2f
        distance[0] = hypot(centreX - root.size.width / 2f, centreY - root.size.height / 2f)
    }
}

/**
 * The LaunchedEffect keyed by a hero card's close count: after the trailer overlay has closed
 * (the count above 0), focus goes back to the Trailer chip.
 */
class TickEffect(
    @JvmField val tick: MutableState<Any?>,
    @JvmField val requester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        if ((tick.value as Number).toInt() > 0) {
            // The chip comes back with the panel's next frame; asking before it is attached fails.
            delay(16)
            runCatching { requester.requestFocus() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
