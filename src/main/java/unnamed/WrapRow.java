package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Compose's FlowRow under the detail screens' name: children in rows that wrap. */
public final class WrapRow {
    private WrapRow() {
    }

    /**
     * FlowRow with the given arrangements; the three arguments after them (bits 8, 16, 32 of
     * defaults) are left at FlowRow's defaults: no limit of items per row or of rows. content is
     * the rows' composable (FlowRowScope, Composer, Int).
     */
    public static void layout(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Object unused,
            int maxItems, int maxLines, Object content, Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, maxItems, maxLines, null, (Function3) content, composer, 0, defaults & 56);
    }
}
