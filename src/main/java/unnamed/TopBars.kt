@file:JvmName("TopBars")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * The bar at the top of a screen: a Back button that calls [onBack], then the [title] when there
 * is one. [trailing], when a text, is shown muted at the end.
 */
@Composable
fun backBar(onBack: Function0<*>, title: String?, trailing: Any?) {
    val factor = Dimens.factor(LocalConfiguration.current)
    Row(
        Modifier.fillMaxWidth().padding(horizontal = (120f * factor).dp, vertical = (48f * factor).dp),
        horizontalArrangement = Arrangement.spacedBy((40f * factor).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        button(Localizer.localize("Back", null), onBack, size = ButtonSize.SMALL)
        if (title != null) {
            text(title, TextStyles.sectionStyle, Palette.primary)
        }
        if (trailing is String) {
            text(trailing, TextStyles.detailStyle, Palette.muted)
        }
    }
}
