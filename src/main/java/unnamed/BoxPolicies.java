/*
 * Static forwarders for Compose box layout: one returns a Box measure policy, the other adds an
 * empty spacer through LayoutInternals.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** A box's measure policy (BoxKt) and an empty spacer, under AppUtils' names. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    /**
     * When propagateMinConstraints is true, the box's minimum constraints are passed on to its
     * children.
     */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        LayoutInternals.spacer(modifier, composer);
    }
}
