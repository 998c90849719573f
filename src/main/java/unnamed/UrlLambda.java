/*
 * The scale state is read inside the graphics layer block itself. A change of scale therefore
 * updates only the layer, with no recomposition or relayout.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2: a card's graphics layer, zoomed by the card's scale. */
public final class UrlLambda implements Function1 {
    public final State scale;
    public final byte kind;

    public UrlLambda(State scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        float value = ((Number) scale.getValue()).floatValue();
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        // The same value goes to both axes, so the card keeps its aspect ratio. For example, 1.1
        // enlarges width and height by 10%.
        scope.setScaleX(value);
        scope.setScaleY(value);
        return Unit.INSTANCE;
    }
}
