package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

/** A graphicsLayer block that draws its content at a fixed alpha (the poster's fade). */
public final class AlphaLambda implements pj1 {
    public final float alpha;
    public final byte kind;

    public AlphaLambda(float alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        ((GraphicsLayerScope) value).setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
