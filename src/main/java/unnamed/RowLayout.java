package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A Row's measure policy under the detail screens' name (RowKit). */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy policy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKit.policy(arrangement, alignment, composer, changed);
    }
}
