package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * What Compose's LazyLayoutBeyondBoundsModifierLocal knows of a lazy layout (its state, reverse
 * layout, layout direction and orientation), for its scope's hasMoreContent, which Compose keeps
 * private: whether an interval of items can still grow in a BeyondBoundsLayout direction
 * (1 Before, 2 After, 3 Left, 4 Right, 5 Above, 6 Below).
 */
public final class BeyondBoundsOwner {
    public final LazyLayoutBeyondBoundsState state;
    public final boolean reverseLayout;
    public final LayoutDirection layoutDirection;
    public final Orientation orientation;

    public BeyondBoundsOwner(LazyLayoutBeyondBoundsState state, boolean reverseLayout, LayoutDirection layoutDirection, Orientation orientation) {
        this.state = state;
        this.reverseLayout = reverseLayout;
        this.layoutDirection = layoutDirection;
        this.orientation = orientation;
    }

    /** True while interval can be extended in direction (a direction across the orientation never). */
    public boolean matches(LazyLayoutBeyondBoundsInfo.Interval interval, int direction) {
        boolean opposite = direction == 5 || direction == 6 ? orientation == Orientation.Horizontal
                : (direction == 3 || direction == 4) && orientation == Orientation.Vertical;
        if (opposite) {
            return false;
        }
        boolean forward;
        switch (direction) {
            case 1: forward = false; break;
            case 2: forward = true; break;
            case 3: forward = layoutDirection == LayoutDirection.Ltr ? reverseLayout : !reverseLayout; break;
            case 4: forward = layoutDirection == LayoutDirection.Ltr ? !reverseLayout : reverseLayout; break;
            case 5: forward = reverseLayout; break;
            case 6: forward = !reverseLayout; break;
            default: throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return forward ? interval.getEnd() < state.getItemCount() - 1 : interval.getStart() > 0;
    }
}
