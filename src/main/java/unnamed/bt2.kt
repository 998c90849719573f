package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.colorspace.adapt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.roundToInt

import android.os.Bundle
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.MutableStateFlow

object bt2 {
    // A width and height packed into one long, width in the high 32 bits (as Size and DpSize hold them).
    @JvmStatic
    fun sizeOf(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun <T> L(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun R(): Bundle = Bundle()

    /** Rounds to the nearest whole number, as Kotlin's roundToLong. */
    @JvmStatic
    fun q0(value: Double): Long = value.roundToLong()

    /** MutableStateFlow.asStateFlow: a read-only view. */
    @JvmStatic
    fun <T> Q(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

    /** Composer.materializeModifier: composed modifiers resolved for the node being emitted. */
    @JvmStatic
    fun i0(composer: Composer, modifier: Modifier): Modifier = ComposeCalls.materialize(composer, modifier)

    /** Double.roundToInt. */
    @JvmStatic
    fun o0(value: Double): Int = value.roundToInt()

    /** value.roundToInt(). */
    @JvmStatic
    fun p0(value: Float): Int = value.roundToInt()

    /** Modifier.drawBehind with the compiled draw lambda (a Function1 of the DrawScope). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun W(modifier: Modifier, onDraw: Any): Modifier = modifier.drawBehind(onDraw as (DrawScope) -> Unit)

    /** The colour space adapted to the D50 white point (ColorSpace.adapt), as a connector converts through XYZ. */
    @JvmStatic
    fun P(space: ColorSpaceHolder): ColorSpaceHolder =
        ColorSpaceHolder(space.space.adapt(androidx.compose.ui.graphics.colorspace.Illuminant.D50))

    /** i0 under the brand header's name. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = i0(composer, modifier)

    /** Modifier.focusProperties with the compiled block (a pj1 of the FocusProperties). */
    @JvmStatic
    fun c0(modifier: Modifier, block: pj1): Modifier = modifier.focusProperties { block.a(this) }
}
