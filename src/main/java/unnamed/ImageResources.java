package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** A box's measure policy and the empty Box under the detail screen's names. */
public final class ImageResources {
    private ImageResources() {
    }

    /** The box policy placing children by alignment (maybeCachedBoxMeasurePolicy). */
    public static LayoutPolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** A Box with no content, drawn by its modifier. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed & 0xe);
    }

    /** a under the name the sky backdrop calls it by; an Inset gives its real chain. */
    public static void render(Modifier modifier, Composer composer, int changed) {
        a(Inset.unwrap(modifier), composer, changed);
    }

    /** c under the brand header's name. */
    public static LayoutPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return c(alignment, propagateMinConstraints);
    }
}
