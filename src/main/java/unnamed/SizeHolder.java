/*
 * Mutable measuring state tied to a lazy list item provider: constraints, a pending result and a
 * weight, with constraints starting from ConstraintMath.create(0, 0, 0, 0, 15).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider;

public final class SizeHolder {
    public final LazyListMeasuredItemProvider source;
    public long constraints;
    public ModuleHelper pendingResult;
    public float weight;

    public SizeHolder(LazyListMeasuredItemProvider lazyListMeasuredItemProvider) {
        this.source = lazyListMeasuredItemProvider;
        this.constraints = ConstraintMath.create(0, 0, 0, 0, 15);
    }
}
