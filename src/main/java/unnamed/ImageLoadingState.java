/*
 * Wraps the placeholder painter shown while an image loads, handing it out through provide.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Provider for an image request in flight: the placeholder's painter, or null (Coil's
 * AsyncImagePainter.State.Loading).
 */
public final class ImageLoadingState implements Provider {
    public final Painter painter;

    public ImageLoadingState(Painter painter) {
        this.painter = painter;
    }

    @Override
    public final Painter provide() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        // Two states are equal when their painters are equal, two nulls included.
        return this == other || (other instanceof ImageLoadingState && Equality.areEqual(this.painter, ((ImageLoadingState) other).painter));
    }

    @Override
    public final int hashCode() {
        // A null painter hashes to 0, matching equals.
        return this.painter == null ? 0 : this.painter.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(painter=" + this.painter + ')';
    }
}
