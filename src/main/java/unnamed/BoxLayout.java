package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A Box's measure policy (BoxKt.maybeCachedBoxMeasurePolicy). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The box policy as the LayoutPolicy the curation screen's boxes set (ImageResources.boxPolicy). */
    public static LayoutPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return ImageResources.boxPolicy(alignment, propagateMinConstraints);
    }
}
