package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class DefaultFactory implements InsetFactory, Function2 {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    /** Kind 23: a lazy grid's default span, one cell (ScreenController.DEFAULT_LOCAL). */
    public final byte kind;

    public DefaultFactory() {
        this((byte) 0);
    }

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }

    /** The span of a grid item at an index: a single cell. */
    @Override
    public final Object invoke(Object spanScope, Object index) {
        return GridSpans.single();
    }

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
