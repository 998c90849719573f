package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** A Box's measure policy as the player UI keeps it, and the empty Box. */
public final class Boxes {
    private Boxes() {
    }

    public static BoxMeasure policy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasure(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** An empty Box: a dot, a bar or a plain surface. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(Inset.unwrap(modifier), composer, changed);
    }
}
