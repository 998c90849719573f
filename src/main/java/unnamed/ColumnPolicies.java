/*
 * Gets a Column's measure policy from Compose for an arrangement and alignment and wraps it in a
 * ColumnLayoutPolicy. columnPolicy forwards to a, so both names give the same result.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A column's measure policy (ColumnKt.columnMeasurePolicy). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnLayoutPolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Each call builds a new wrapper; composer and changed go straight to Compose.
        return new ColumnLayoutPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** a under the name AppUtils' screens call it by. */
    public static ColumnLayoutPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return a(arrangement, alignment, composer, changed);
    }
}
