package unnamed;

import androidx.compose.ui.Alignment;

/** A Box's measure policy under the detail screens' name (BoxKit). */
public final class StackLayout {
    private StackLayout() {
    }

    public static BoxPolicy policy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKit.policy(alignment, propagateMinConstraints);
    }
}
