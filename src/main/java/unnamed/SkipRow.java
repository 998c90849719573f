/*
 * Adapts Compose's GridCells.Fixed for the settings screen: the constructor builds the fixed-count
 * spec once, and each cross-axis size request is passed to it unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.ui.unit.Density;
import java.util.List;

/** GridCells.Fixed(count) under the settings screen's name: count columns of equal width. */
public final class SkipRow implements GridCells {
    private final GridCells fixed;

    public SkipRow(int count) {
        // GridCells.Fixed requires count to be above zero.
        this.fixed = new GridCells.Fixed(count);
    }

    @Override
    public List<Integer> calculateCrossAxisCellSizes(Density density, int availableSize, int spacing) {
        // Fixed splits availableSize, minus the spacing between cells, into count equal widths.
        return fixed.calculateCrossAxisCellSizes(density, availableSize, spacing);
    }
}
