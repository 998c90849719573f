package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the graphics layer block of a chip, scaled on both axes by the current value of an
 * animated Float state. Reading the state here, in the layer, redraws without recomposing.
 */
public final class ScaleLambda implements Function1 {
    public final State scale;
    public final byte kind;

    public ScaleLambda(State scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        float value = ((Number) this.scale.getValue()).floatValue();
        scope.setScaleX(value);
        scope.setScaleY(value);
        return Unit.INSTANCE;
    }
}
