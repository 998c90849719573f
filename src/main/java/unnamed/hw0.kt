package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

typealias hw0 = Density

// Pixels for the given dp value.
fun Density.A(dp: Float): Float = dp.dp.toPx()
