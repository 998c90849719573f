/*
 * Immutable value pairing an optional painter with the ErrorResult of a failed image load;
 * provide() returns the painter, and equality, hash and text form cover both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import coil3.request.ErrorResult;

/**
 * Provider holding the painter to show for a failure, together with the failure result (Coil's
 * AsyncImagePainter.State.Error).
 */
public final class ErrorState implements Provider {

    public final Painter painter;
    public final ErrorResult result;

    public ErrorState(Painter painter, ErrorResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter provide() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorState) {
                ErrorState that = (ErrorState) other;
                // Painters are compared null-aware, but result is compared with its own equals, so
                // result must not be null.
                if (Equality.areEqual(this.painter, that.painter) && this.result.equals(that.result)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Painter painter = this.painter;
        int result = painter == null ? 0 : painter.hashCode();
        // The hash is 31 times the painter's hash, or 0 when there is no painter, plus the
        // result's hash.
        return result * 31 + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
