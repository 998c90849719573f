/*
 * Lets Java code implement Compose's Arrangement.Horizontal with a plain method: the arrange
 * extension on Density forwards its receiver and arguments to arrangeHorizontally.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Compose's Arrangement.Horizontal under the name this code implements: [arrangeHorizontally] is its arrange. */
interface HorizontalArrangement : Arrangement.Horizontal {
    /**
     * Must write each child's start offset into outPositions, one for each entry of sizes.
     */
    fun arrangeHorizontally(density: Density, totalSize: Int, sizes: IntArray, direction: LayoutDirection, outPositions: IntArray)

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        arrangeHorizontally(this, totalSize, sizes, layoutDirection, outPositions)
}
