package unnamed;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose's GridCells under the name its implementations use: splitRanges is
 * calculateCrossAxisCellSizes, so an implementation can be handed to a lazy grid as it is.
 */
public interface GridCellsSpec extends GridCells {
    ArrayList splitRanges(Density density, int availableSize, int spacing);

    @Override
    default List<Integer> calculateCrossAxisCellSizes(Density density, int availableSize, int spacing) {
        return splitRanges(density, availableSize, spacing);
    }
}
