package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

/** Paint calls that exist from API 29: colour longs and BlendMode. */
public final class PaintApi29 {
    public static final PaintApi29 INSTANCE = new PaintApi29();

    private PaintApi29() {
    }

    public final long getColor(Paint paint) {
        return paint.getColorLong();
    }

    public final void setColor(Paint paint, long color) {
        paint.setColor(color);
    }

    /**
     * Compose's BlendMode ints run in the same order as android.graphics.BlendMode (0 CLEAR to 28
     * LUMINOSITY); an unknown value gives SRC_OVER.
     */
    public final void setBlendMode(Paint paint, int blendMode) {
        BlendMode[] modes = BlendMode.values();
        paint.setBlendMode(blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER);
    }
}
