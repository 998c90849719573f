package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Compose's PaddingValues in the screens' form: dp as floats. */
object Paddings {
    /** [horizontal] dp at the start and the end, nothing above or below. */
    @JvmStatic
    fun horizontal(horizontal: Float): PaddingValues = PaddingValues(horizontal = horizontal.dp)
}
