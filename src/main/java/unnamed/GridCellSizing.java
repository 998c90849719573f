package unnamed;

import java.util.ArrayList;

/**
 * Cross-axis cell sizes of a lazy grid.
 */
public final class GridCellSizing {
    private GridCellSizing() {
    }

    /**
     * Splits gridSize less the spacing between slotCount cells evenly; the leftover pixels go one
     * each to the first cells. For example 100 px, 3 cells and 5 px spacing give 30, 30, 30.
     */
    public static ArrayList<Integer> distributeEvenly(int gridSize, int slotCount, int spacing) {
        int withoutSpacing = gridSize - spacing * (slotCount - 1);
        int slotSize = withoutSpacing / slotCount;
        int remaining = withoutSpacing % slotCount;
        ArrayList<Integer> sizes = new ArrayList<>(slotCount);
        for (int i = 0; i < slotCount; i++) {
            sizes.add(slotSize + (i < remaining ? 1 : 0));
        }
        return sizes;
    }
}
