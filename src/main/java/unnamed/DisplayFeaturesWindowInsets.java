/*
 * Wraps platform window insets for a compat host and answers bounding-rectangle queries for one
 * inset type. The compat type is first mapped to the platform type, and the platform insets are
 * then asked for rectangles either with or without regard to visibility.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayFeaturesWindowInsets extends WindowInsetsApi30 {
    public DisplayFeaturesWindowInsets(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public List<Rect> rectsFor(int type) {
        return platformInsets.getBoundingRects(InsetsTypeMapper.toPlatformType(type));
    }

    @Override
    public List<Rect> hiddenRectsFor(int type) {
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypeMapper.toPlatformType(type));
    }

    @Override
    public void reset() {
    }

    public DisplayFeaturesWindowInsets(WindowInsetsCompat host, DisplayFeaturesWindowInsets other) {
        super(host, other);
    }
}
