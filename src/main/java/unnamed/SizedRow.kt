package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space) for rows and columns alike, under the settings screen's name: children [space] dp apart. */
class SizedRow(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
