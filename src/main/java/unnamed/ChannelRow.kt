package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * The row ChannelFactory.render draws (ParameterizedAction restarts that): when [visible], [title]
 * and, under it, [subtitle] in a column laid out in [modifier], which runs [onClick] when clicked
 * while [enabled]. Nothing else in the app names it.
 */
@Composable
fun ChannelRow(title: String?, subtitle: String?, visible: Boolean, enabled: Boolean, modifier: Inset, onClick: ValueSupplier3) {
    if (!visible) return
    Column(Inset.unwrap(modifier).clickable(enabled) { onClick.get() }) {
        text(title ?: "", TextStyles.title, Palette.textPrimary)
        if (subtitle != null) {
            text(subtitle, TextStyles.body, Palette.textSecondary)
        }
    }
}
