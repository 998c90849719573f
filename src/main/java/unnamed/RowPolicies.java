package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A row's measure policy (RowKt.rowMeasurePolicy). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowLayoutPolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowLayoutPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** a under the name AppUtils' screens call it by. */
    public static RowLayoutPolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return a(arrangement, alignment, composer, changed);
    }
}
