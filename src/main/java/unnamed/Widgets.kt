@file:JvmName("Widgets")

package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * A text in a [TypeStyle] and a packed colour, through Compose's BasicText. align is a TextAlign
 * value (1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end, 0 the style's own), maxLines 0 means
 * no limit, overflow 2 ellipsizes and 3 lets the text run over (else clipped); onLayout, when a
 * function, receives the TextLayoutResult.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun text(
    text: String,
    style: TypeStyle,
    color: Long,
    modifier: Modifier? = null,
    align: Int = 0,
    maxLines: Int = 0,
    overflow: Int = 0,
    onLayout: Any? = null,
) {
    val factor = Dimens.factor(LocalConfiguration.current)
    var textStyle = style.toTextStyle(factor, color)
    val textAlign = textAlign(align)
    if (textAlign != null) {
        textStyle = textStyle.copy(textAlign = textAlign)
    }
    BasicText(
        text = text,
        modifier = modifier ?: Modifier,
        style = textStyle,
        onTextLayout = onLayout as? ((androidx.compose.ui.text.TextLayoutResult) -> Unit),
        overflow = when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = true,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
    )
}

private fun textAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}
