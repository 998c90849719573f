/*
 * Unwraps a Compose canvas to its Android canvas, and keeps one shared Canvas that has no bitmap.
 */
package unnamed;

import android.graphics.Canvas;
import androidx.compose.ui.graphics.AndroidCanvas;

public abstract class CanvasUtil {
    public static final Canvas SCRATCH_CANVAS = new Canvas();

    /**
     * Throws ClassCastException unless the argument is an AndroidCanvas.
     */
    public static final Canvas canvasOf(androidx.compose.ui.graphics.Canvas canvasHolder) {
        return ((AndroidCanvas) canvasHolder).getInternalCanvas();
    }
}
