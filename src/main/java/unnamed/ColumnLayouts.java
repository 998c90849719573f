/*
 * Gets a Column's measure policy from Compose for the given vertical arrangement and horizontal
 * alignment, and wraps it in a ColumnMeasure for the player UI.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A Column's measure policy (ColumnKt.columnMeasurePolicy) as the player UI keeps it. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnMeasure policy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // A new wrapper is made on every call.
        return new ColumnMeasure(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
