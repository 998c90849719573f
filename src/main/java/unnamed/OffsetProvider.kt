package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** The banner's up-next column moved down by [offset] dp (kind 0), as Modifier.offset's block. */
class OffsetProvider(@JvmField val offset: Float, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action1 {
    override fun invoke(p1: Any?): Any? = with(p1 as Density) { IntOffset(0, offset.dp.roundToPx()) }
}
