package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object lh1 {
    /** Long.coerceIn: value limited to min..max. */
    @JvmStatic
    fun w(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    /** A text in a TypeStyle and packed colour (Widgets.text), in the compiled composable form. */
    @JvmStatic
    @Composable
    fun g(
        value: String,
        style: TypeStyle,
        color: Long,
        modifier: Modifier? = null,
        align: Int = 0,
        maxLines: Int = 0,
        overflow: Int = 0,
        onLayout: Any? = null,
    ) = text(value, style, color, modifier, align, maxLines, overflow, onLayout)

    /** A Spacer carrying the modifier (the compiled Canvas(modifier, onDraw) form). */
    @JvmStatic
    fun h(composer: Composer, modifier: Modifier) = ComposeCalls.spacer(modifier, composer)
}
