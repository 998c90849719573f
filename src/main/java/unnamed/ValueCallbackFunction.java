/*
 * Function1 with two behaviors chosen by kind. For kind 0 it takes a DisposableEffectScope and
 * returns a DisposeHandle for the registry and value. For any other kind it takes
 * LayoutCoordinates and stores, under value, the bounding box of those coordinates measured in the
 * root coordinates.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackFunction implements Function1 {
    public final byte kind;
    public final ValueRegistry callback;
    public final Object value;

    public ValueCallbackFunction(ValueRegistry registry, Object value, byte kind) {
        this.kind = kind;
        this.callback = registry;
        this.value = value;
    }

    @Override
    public final Object invoke(Object t) {
        byte k = this.kind;
        Object value = this.value;
        ValueRegistry callback = this.callback;
        if (k == 0) {
            DisposableEffectScope disposeScope = (DisposableEffectScope) t;
            disposeScope.getClass();
            return new DisposeHandle(callback, value, (byte) 1);
        }
        LayoutCoordinates coords = (LayoutCoordinates) t;
        coords.getClass();
        // A null registry skips the store but still returns Unit. The true passed to
        // localBoundingBoxOf asks for bounds clipped by the layout's ancestors.
        if (callback != null) {
            callback.put(value, LayoutCoordinatesKt.findRootCoordinates(coords).localBoundingBoxOf(coords, true));
        }
        return UnitValue.INSTANCE;
    }
}
