/*
 * Draws a hint strip: a row on a lightly accent-tinted rounded background that holds the message
 * and a small button that calls onAction. The message takes the spare width without being forced
 * to fill it. Every corner, padding and gap size is scaled by Dimens.factor of the current
 * configuration.
 */
@file:JvmName("HintBanner")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/** A hint on a tinted strip: the [message] and a small button labelled [actionLabel] that calls [onAction]. */
@Composable
fun show(modifier: Modifier, message: String, actionLabel: String, onAction: Function0<*>) {
    val factor = Dimens.factor(LocalConfiguration.current)
    Row(
        modifier
            .background(Palette.color(Palette.withAlpha(16, Palette.accent)), RoundedCornerShape((12f * factor).dp))
            .padding(horizontal = (32f * factor).dp, vertical = (20f * factor).dp),
        horizontalArrangement = Arrangement.spacedBy((32f * factor).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, fill = false) lets a long message shrink so the button keeps its room, while
        // a short message stays its own width.
        text(message, TextStyles.noticeStyle, Palette.primary, Modifier.weight(1f, fill = false))
        button(actionLabel, onAction, size = ButtonSize.SMALL)
    }
}
