/*
 * Adapts a Compose vector graph for callers that use ColorFilterSpec and DrawingScope. The
 * constructor wraps the root group in a VectorComponent and routes its invalidations to onUpdate.
 * colorFilterState converts the vector's intrinsic filter to a spec on each read, and draw
 * converts a spec back before drawing.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.VectorComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Compose's VectorComponent in the form MirroredPainter uses: onUpdate is run when the vector
 * invalidates, colorFilterState reads the vector's intrinsic filter as a ColorFilterSpec, and draw
 * takes a DrawingScope.
 */
public final class PainterDelegate {
    public final VectorComponent vector;
    public Function0<Unit> onUpdate;
    public final State<ColorFilterSpec> colorFilterState = new State<ColorFilterSpec>() {
        @Override
        public ColorFilterSpec getValue() {
            ColorFilter filter = vector.getIntrinsicColorFilter$ui_release();
            // A new spec is built on every read, and a vector with no intrinsic filter gives null.
            return filter == null ? null : new ColorFilterSpec(AndroidColorFilter_androidKt.asAndroidColorFilter(filter)) {
            };
        }
    };

    public PainterDelegate(GroupComponent root) {
        this.vector = new VectorComponent(root);
        this.vector.setInvalidateCallback$ui_release(() -> {
            // onUpdate is read only when the vector invalidates, so it may be set or replaced
            // after construction; while it is null, invalidations are dropped.
            Function0<Unit> callback = this.onUpdate;
            if (callback != null) {
                callback.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    public void draw(DrawingScope scope, float alpha, ColorFilterSpec colorFilter) {
        // A null spec draws with no filter.
        this.vector.draw(scope.scope, alpha, colorFilter == null ? null : AndroidColorFilter_androidKt.asComposeColorFilter(colorFilter.filter));
    }
}
