package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A Row's measure policy (RowKt.rowMeasurePolicy) as the player UI keeps it. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowMeasure policy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowMeasure(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
