package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class DefaultFactory implements InsetFactory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    /**
     * The flag is ignored; every call returns a new TextFieldColors(1.0f, true).
     */
    @Override // unnamed.InsetFactory
    public final Modifier create(boolean z) {
        return new LayoutWeightElement(1.0f, true);
    }

    /** The settings screen's Column measure policy (columnMeasurePolicy) for arrangement and alignment. */
    public static androidx.compose.ui.layout.MeasurePolicy column(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
