package unnamed

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

// Bundle reads used by the saved-state registry.
object b91 {
    /** The selection-handle image cache MediaUtils.drawCachedContent draws into: bitmap, canvas, draw scope. */
    @JvmField
    var a: r9? = null

    @JvmField
    var b: o6? = null

    @JvmField
    var c: v30? = null

    @JvmStatic
    fun z(key: String, bundle: Bundle): Boolean = bundle.containsKey(key)

    @JvmStatic
    fun M(key: String, bundle: Bundle): Bundle? = bundle.getBundle(key)

    @JvmStatic
    fun S(bundle: Bundle): Boolean = bundle.isEmpty

    /** The curation screen's explanation paragraph, in the secondary text colour. */
    @JvmStatic
    @Composable
    fun h(value: String, modifier: Modifier? = null) {
        text(value, TextStyles.secondary44Lh140, Palette.textSecondary, modifier)
    }

    /** A section title of the curation screen. */
    @JvmStatic
    @Composable
    fun k(value: String) {
        val factor = Dimens.factor(LocalConfiguration.current)
        text(value, TextStyles.tertiary48DemiLh135, Palette.textPrimary, Modifier.padding(top = (24f * factor).dp))
    }

    /** A line of muted text with its control (content) after it. */
    @JvmStatic
    @Composable
    fun i(value: String, content: @Composable RowScope.() -> Unit) {
        labelledLine(value, Palette.textMuted, content)
    }

    /** A line of accented text (a count that needs attention) with its controls (content) after it. */
    @JvmStatic
    @Composable
    fun e(value: String, content: @Composable () -> Unit) {
        labelledLine(value, Palette.textAccent) { content() }
    }

    @Composable
    private fun labelledLine(value: String, color: Long, content: @Composable RowScope.() -> Unit) {
        val factor = Dimens.factor(LocalConfiguration.current)
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy((24f * factor).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            text(value, TextStyles.secondary44Lh140, color, Modifier.weight(1f))
            content()
        }
    }

    /**
     * One row of the curation lists: content runs in the row; a selected row is drawn on the
     * accent-tinted surface, color (a packed colour, 0 for none) tints it otherwise, and a note
     * shows under it, in the warning colour when warning is set. onClick, when given, makes the
     * row clickable.
     */
    @JvmStatic
    @Composable
    fun j(
        selected: Boolean = false,
        warning: Boolean = false,
        note: String? = null,
        color: Long = 0L,
        onClick: Function0<*>? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        val factor = Dimens.factor(LocalConfiguration.current)
        val shape = RoundedCornerShape((12f * factor).dp)
        val background = when {
            selected -> Palette.withAlpha(20, Palette.accent)
            color != 0L -> color
            else -> Palette.surface
        }
        var chain = Modifier.fillMaxWidth()
        if (onClick != null) {
            chain = chain.clickable { onClick.invoke() }
        }
        Column(
            chain
                .background(Palette.color(background), shape)
                .padding(horizontal = (32f * factor).dp, vertical = (16f * factor).dp),
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy((24f * factor).dp),
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
            if (note != null) {
                text(note, TextStyles.tertiary40Lh140, if (warning) Palette.textWarning else Palette.textMuted)
            }
        }
    }
}
