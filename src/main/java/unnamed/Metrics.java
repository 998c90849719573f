package unnamed;

import android.graphics.Rect;

/** A window's bounds in pixels and its display density. */
public final class Metrics {
    public final Rect bounds;
    public final float density;

    public Metrics(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
