package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtil {
    public static final Canvas SCRATCH_CANVAS = new Canvas();

    /**
     * Works only for CanvasImpl holders. Any other holder type throws ClassCastException.
     */
    public static final Canvas canvasOf(CanvasHolder canvasHolder) {
        return ((CanvasImpl) canvasHolder).canvas;
    }
}
