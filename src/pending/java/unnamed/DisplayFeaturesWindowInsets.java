package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

/**
 * Insets variant that forwards bounding-rect queries to the platform insets, first translating the
 * type through FeatureTypeMapper.
 */
public final class DisplayFeaturesWindowInsets extends WindowInsetsApi30 {
    public DisplayFeaturesWindowInsets(WindowHostInfoCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public List<Rect> boundingRects(int type) {
        return platformInsets.getBoundingRects(FeatureTypeMapper.toFeatureType(type));
    }

    @Override
    public List<Rect> boundingRectsIgnoringVisibility(int type) {
        return platformInsets.getBoundingRectsIgnoringVisibility(FeatureTypeMapper.toFeatureType(type));
    }

    @Override
    public void reset() {
    }

    public DisplayFeaturesWindowInsets(WindowHostInfoCompat host, DisplayFeaturesWindowInsets other) {
        super(host, other);
    }
}
