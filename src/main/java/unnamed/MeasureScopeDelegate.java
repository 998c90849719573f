/*
 * Measure scope for a lazy layout that forwards every density, unit-conversion, layout-direction
 * and layout call to the ListResolver it wraps, so its results match that scope. At construction
 * it also reads the item provider once from the ItemContentFactory and creates an empty int-keyed
 * map. resolveWith is the ResultResolver entry point; it calls layoutWithRulers, which passes the
 * call to the wrapped scope.
 */
package unnamed;

import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;

public final class MeasureScopeDelegate implements ResultResolver {
    public final ItemContentFactory density;
    public final LazyLayoutItemProvider layoutCache;
    public final MutableIntObjectMap measureCache;
    public final ListResolver scope;

    public MeasureScopeDelegate(ItemContentFactory itemContentFactory, ListResolver listResolver) {
        this.density = itemContentFactory;
        this.scope = listResolver;
        // The provider is read once here, so later values from itemProvider are not reflected in
        // layoutCache.
        this.layoutCache = (LazyLayoutItemProvider) itemContentFactory.itemProvider.get();
        IntObjectMapKt.emptyIntObjectMap();
        // Int-keyed map that starts empty for each delegate.
        this.measureCache = new MutableIntObjectMap();
    }

    @Override
    public final float toDp(float f) {
        // All conversion methods below forward their argument unchanged, so density and font scale
        // always come from the wrapped scope.
        return this.scope.toDp(f);
    }

    @Override
    public final float toPx(float f) {
        return this.scope.toPx(f);
    }

    @Override
    public final float textUnitToDp(long j) {
        return this.scope.textUnitToDp(j);
    }

    @Override
    public final MeasureResult layoutWithRulers(int i, int i2, Map map, SuspendFunction suspendFunction, SuspendFunction suspendFunction2) {
        // Size, alignment lines, rulers and placement block pass through untouched; this delegate
        // adds no alignment lines of its own.
        return this.scope.layoutWithRulers(i, i2, map, suspendFunction, suspendFunction2);
    }

    @Override
    public final int roundToPx(float f) {
        return this.scope.roundToPx(f);
    }

    @Override
    public final float getDensity() {
        return this.scope.getDensity();
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.scope.dpSizeToSize(j);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.scope.getLayoutDirection();
    }

    @Override
    public final float textUnitToPx(long j) {
        return this.scope.textUnitToPx(j);
    }

    @Override
    public final float getFontScale() {
        return this.scope.getFontScale();
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, SuspendFunction suspendFunction) {
        return this.scope.layout(i, i2, map, suspendFunction);
    }

    @Override
    public final long pxToSp(float f) {
        return this.scope.pxToSp(f);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.scope.isLookingAhead();
    }

    @Override
    public final long dpToSp(float f) {
        return this.scope.dpToSp(f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.scope.sizeToDpSize(j);
    }

    @Override
    public final float intToDp(int i) {
        return this.scope.intToDp(i);
    }

    /** ResultResolver's name for layoutWithRulers. */
    @Override
    public final MeasureResult resolveWith(int width, int height, Map alignmentLines, SuspendFunction rulers, SuspendFunction placementBlock) {
        // Goes through this class's own layoutWithRulers, so both entry points produce the same
        // result.
        return layoutWithRulers(width, height, alignmentLines, rulers, placementBlock);
    }
}
