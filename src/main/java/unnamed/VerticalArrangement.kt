package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

/** Compose's Arrangement.Vertical under the name this code implements: [arrangeVertically] is its arrange. */
interface VerticalArrangement : Arrangement.Vertical {
    fun arrangeVertically(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray)

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        arrangeVertically(this, totalSize, sizes, outPositions)
}
