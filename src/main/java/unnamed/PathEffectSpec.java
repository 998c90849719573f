package unnamed;

import android.graphics.PathEffect;

/** Compose's path effect on Android: wraps the platform PathEffect (a dash effect) set on the paint. */
public final class PathEffectSpec {
    public final PathEffect dashEffect;

    public PathEffectSpec(PathEffect dashEffect) {
        this.dashEffect = dashEffect;
    }
}
