package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The graphicsLayer of a hero backdrop: clipped to its bounds so the drifting picture does not
 * spill over, and dimmed while the card is reported inactive (active gives false) and is not
 * running its preview. A card without drift (scale null) is not clipped.
 */
public final class ClickScaleLambda implements pj1 {
    public final MutableState scale;
    public final Function0 active;
    public final Function0 previewRunning;
    public final byte kind;

    public ClickScaleLambda(MutableState scale, Function0 active, Function0 previewRunning, byte kind) {
        this.scale = scale;
        this.active = active;
        this.previewRunning = previewRunning;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        GraphicsLayerScope layer = (GraphicsLayerScope) value;
        layer.setClip(scale != null);
        boolean shown = !Boolean.FALSE.equals(active.invoke()) || Boolean.TRUE.equals(previewRunning.invoke());
        layer.setAlpha(shown ? 1.0F : 0.6F);
        return Unit.INSTANCE;
    }
}
