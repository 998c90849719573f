/*
 * Wraps the measure policy Compose computes for a Column's arrangement and alignment in a
 * ColumnPolicy, so callers hold this code's own type.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A Column's measure policy (ColumnKt.columnMeasurePolicy) as the guide keeps it. */
public final class ColumnKit {
    private ColumnKit() {
    }

    public static ColumnPolicy policy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Each call builds a new wrapper; changed goes straight to Compose.
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
