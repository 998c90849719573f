/*
 * Wraps the row measure policy Compose builds from a horizontal arrangement and vertical alignment
 * in a RowPolicy, passing the composer and changed flags straight through.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A Row's measure policy (RowKt.rowMeasurePolicy) as the guide keeps it. */
public final class RowKit {
    private RowKit() {
    }

    public static RowPolicy policy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
