/*
 * Gives Java callers a static entry point to Box's measure policy.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy (BoxKt.maybeCachedBoxMeasurePolicy) under the compiled name. */
public final class ev {
    private ev() {
    }

    /**
     * When propagateMinConstraints is true, the box passes its minimum constraints on to its
     * children.
     */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
