package unnamed;

import androidx.compose.ui.layout.Placeable;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the plans table measured by RowMeasurePolicy (kind 0): each row at its top offset, cells
 * side by side in their column widths with spacing between, every cell moved down so that its
 * first baseline sits on the row's baseline.
 */
public final class RowPlacement implements Function1 {
    private final byte kind;
    private final int spacing;
    private final List rows;
    private final List columnWidths;

    public RowPlacement(byte kind, int spacing, List rows, List columnWidths) {
        this.kind = kind;
        this.spacing = spacing;
        this.rows = rows;
        this.columnWidths = columnWidths;
    }

    @Override
    public Object invoke(Object placementScope) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) placementScope;
        for (Object rowObject : rows) {
            IndexedRange row = (IndexedRange) rowObject;
            int x = 0;
            int column = 0;
            for (Object cell : row.entries) {
                Placeable placeable = (Placeable) cell;
                int y = row.start + row.end - LicenceStatusScreens.baselineOrHeight(placeable);
                scope.place(placeable, x, y, 0.0F);
                x += ((Number) columnWidths.get(column)).intValue() + spacing;
                column++;
            }
        }
        return Unit.INSTANCE;
    }
}
