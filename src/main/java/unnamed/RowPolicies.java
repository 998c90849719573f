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

    /** The same policy as the brand header's RowPolicy (a MeasurePolicy, as AppUtils' screens take it). */
    public static RowPolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
