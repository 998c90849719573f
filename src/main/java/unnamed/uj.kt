package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

// Arrangement.spacedBy(space) as the compiled code builds it: a gap of space dp between children;
// the second argument is the compiled alignment lambda, which spacedBy(space) leaves at the start.
class uj(space: Float, @Suppress("UNUSED_PARAMETER") alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
