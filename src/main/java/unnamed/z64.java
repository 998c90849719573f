/*
 * Gets Row's measure policy from Java under the compiled name.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy (RowKt.rowMeasurePolicy) under the compiled name. */
public final class z64 {
    private z64() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // rowMeasurePolicy is composable, so it needs the caller's composer and changed flags,
        // which are passed as given.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
