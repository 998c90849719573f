package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Compose's Arrangement.spacedBy under the screens' constructor: [space] dp between children, the
 * rest of the space placed as [alignment] says.
 */
class SpacedArrangement(space: Float, alignment: SpacingAlignment) :
    Arrangement.HorizontalOrVertical by alignment.arrangement(space)

/** Where spaced children go in a larger box: 1 at the start, 2 centred, 3 at the end. */
class SpacingAlignment(@JvmField val kind: Byte) {
    fun arrangement(space: Float): Arrangement.HorizontalOrVertical = when (kind.toInt()) {
        2 -> SpacedCentered(space)
        3 -> SpacedEnd(space)
        else -> Arrangement.spacedBy(space.dp)
    }
}

private class SpacedCentered(space: Float) : Arrangement.HorizontalOrVertical,
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally),
    Arrangement.Vertical by Arrangement.spacedBy(space.dp, Alignment.CenterVertically) {
    override val spacing = space.dp
}

private class SpacedEnd(space: Float) : Arrangement.HorizontalOrVertical,
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, Alignment.End),
    Arrangement.Vertical by Arrangement.spacedBy(space.dp, Alignment.Bottom) {
    override val spacing = space.dp
}
