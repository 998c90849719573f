package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

// Modifier.clickable in the compiled form: the mask marks enabled (bit 1), the label (bit 2) and
// the role (bit 3) left at their defaults.
object br3 {
    @JvmStatic
    fun a(modifier: Modifier, onClick: nj1, onClickLabel: String?, mask: Int): Modifier =
        modifier.clickable(onClickLabel = onClickLabel) { onClick.b() }
}
