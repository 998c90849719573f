/*
 * Draws one list row with the label filling the remaining width and the optional decoration after
 * it, vertically centred. Remembered focus state switches the rounded background between two
 * palette colours. Every size is scaled by a factor read from the current configuration.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * A list item made of a label and, after it, its decoration (a composable run in the row, or none):
 * focusable, and when [onClick] is given and it is enabled, a click calls it.
 */
class LabeledRow {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun show(label: String, enabled: Boolean?, scope: LazyItemScope, decoration: Any?, onClick: Function0<*>?) {
        // Every dp size below (corner 12, padding 40 by 24, gap 32) is multiplied by this factor.
        // For example, with a factor of 1.5 the horizontal padding becomes 60 dp.
        val factor = Dimens.factor(LocalConfiguration.current)
        // This is remembered per item so the highlight survives recomposition. onFocusChanged
        // writes it and the background colour reads it.
        var focused by remember { mutableStateOf(false) }
        // A null enabled counts as enabled. Only an explicit false dims the label and disables the
        // click.
        val active = enabled != false
        var chain = Modifier
            .fillMaxWidth()
            .onFocusChanged { focused = it.isFocused }
        // Without onClick, no clickable modifier is added, so the row has no click handling and no
        // button role.
        chain = if (onClick != null) {
            chain.clickable(enabled = active, role = Role.Button) { onClick.invoke() }
        } else {
            chain
        }
        // The background is applied before the padding, so the coloured rounded area also covers
        // the padded space around the content.
        Row(
            chain
                .background(Palette.color(if (focused) Palette.border else Palette.background), RoundedCornerShape((12f * factor).dp))
                .padding(horizontal = (40f * factor).dp, vertical = (24f * factor).dp),
            horizontalArrangement = Arrangement.spacedBy((32f * factor).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label all the width left after the decoration and the spacing.
            text(label, TextStyles.noticeStyle, if (active) Palette.primary else Palette.muted, Modifier.weight(1f))
            // A non-null decoration must be a ComposableLambda taking the RowScope. It is invoked
            // with changed flags 0, and any other type fails the cast.
            if (decoration != null) {
                (decoration as ComposableLambda).invoke(this, currentComposer, 0)
            }
        }
    }
}
