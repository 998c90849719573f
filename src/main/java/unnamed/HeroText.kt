package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow

/** The hero panel's text pieces beyond Widgets.text. */
object HeroText {
    /**
     * The width in dp that [chars] average characters of [style] take at the screen's scale: the
     * measure of a readable line, for a description's widthIn.
     */
    @JvmStatic
    @Composable
    fun charsWidth(chars: Int, style: TypeStyle): Float {
        val factor = Dimens.factor(LocalConfiguration.current)
        val density = LocalDensity.current
        val measurer = rememberTextMeasurer()
        return remember(chars, style, factor, density) {
            val sample = "abcdefghijklmnopqrstuvwxyz"
            val line = buildString { for (i in 0 until chars) append(sample[i % sample.length]) }
            val pixels = measurer.measure(line, style.toTextStyle(factor, Palette.primary), maxLines = 1).size.width
            with(density) { pixels.toDp().value }
        }
    }

    /** The emphasised last word of a hero title: italic serif in [accent] (a packed Color). */
    @JvmStatic
    fun emphasis(accent: Long): SpanStyle = SpanStyle(
        color = Palette.color(accent),
        fontStyle = FontStyle.Italic,
        fontFamily = FontFamily.Serif,
    )

    /**
     * One line of [text] in [style] and [color] whose Compose style is first passed through
     * [transform] (a (TextStyle) -> TextStyle function, or null for none): a highlighted tag in a
     * heavier weight, a time in tabular figures.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun styledText(text: String, style: TypeStyle, color: Long, transform: Any?) {
        val factor = Dimens.factor(LocalConfiguration.current)
        var textStyle = style.toTextStyle(factor, color)
        if (transform != null) {
            textStyle = (transform as (TextStyle) -> TextStyle).invoke(textStyle)
        }
        BasicText(
            text = text,
            modifier = Modifier,
            style = textStyle,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/** The patterns WrapTitle splits a hero title with and tests its last word against. */
object TitlePatterns {
    /** Runs of white space between words. */
    @JvmField
    val WORD_SEPARATOR = Regex("\\s+")

    /**
     * A last word worth setting apart: a sequel or part number (2, II, IV), a year, with or
     * without brackets, or a season or episode mark (S2, S02E05, E7).
     */
    @JvmField
    val EMPHASIS = Regex("\\(?(\\d{1,2}|[IVX]{1,5}|(19|20)\\d{2}|S\\d{1,2}(E\\d{1,3})?|E\\d{1,3})\\)?[:.!?]?")
}

/** A text style with tabular (equal width) figures, so a counting time does not jitter. */
class TabularFigures : (TextStyle) -> TextStyle {
    override fun invoke(style: TextStyle): TextStyle = style.copy(fontFeatureSettings = "tnum")
}
