package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import coil3.request.SuccessResult;

/**
 * Provider holding the painter of a loaded image, together with the success result (Coil's
 * AsyncImagePainter.State.Success).
 */
public final class SuccessState implements Provider {
    public final Painter painter;
    public final SuccessResult result;

    public SuccessState(Painter painter, SuccessResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter provide() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SuccessState && this.painter.equals(((SuccessState) other).painter) && this.result.equals(((SuccessState) other).result));
    }

    @Override
    public final int hashCode() {
        return this.painter.hashCode() * 31 + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
