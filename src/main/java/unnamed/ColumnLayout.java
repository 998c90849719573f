package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A Column's measure policy under the detail screens' name (ColumnKit). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy policy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKit.policy(arrangement, alignment, composer, changed);
    }
}
