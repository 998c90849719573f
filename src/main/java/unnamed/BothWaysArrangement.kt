package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose's Arrangement.HorizontalOrVertical (Center, SpaceBetween...) for Java classes: [getSpacing]
 * is its spacing in dp. (Its callers call it SpacedArrangement, the name spacedBy has here.)
 */
interface BothWaysArrangement : Arrangement.HorizontalOrVertical {
    fun getSpacing(): Float

    override val spacing: Dp
        get() = getSpacing().dp
}
