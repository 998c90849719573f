package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollScope;

/**
 * The scrolling side of a scrollable node: its axis and direction, and the scope of the scroll
 * that runs now (owner, null between scrolls). dispatch hands an offset to a scroll scope.
 */
public final class NestedScrollableNode {
    public final Orientation orientation;
    public final boolean reverseDirection;
    public ScrollScope owner;

    public NestedScrollableNode(Orientation orientation, boolean reverseDirection) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }

    /**
     * Scrolls scope by the offset's component along this node's axis (an Offset packed in a long,
     * x in the high and y in the low 32 bits) and returns what was consumed, packed the same way.
     * Without a scope nothing is consumed. source is the NestedScrollSource value (1 user input).
     */
    public long dispatch(ScrollScope scope, long offset, int source) {
        if (scope == null) {
            return 0L;
        }
        boolean horizontal = orientation == Orientation.Horizontal;
        float delta = Float.intBitsToFloat((int) (horizontal ? offset >> 32 : offset));
        float sign = reverseDirection ? -1f : 1f;
        float consumed = sign * scope.scrollBy(sign * delta);
        long bits = Float.floatToRawIntBits(consumed) & 0xFFFFFFFFL;
        long zero = Float.floatToRawIntBits(0f) & 0xFFFFFFFFL;
        return horizontal ? (bits << 32) | zero : (zero << 32) | bits;
    }

    /** The offset's component along this node's axis (an Offset packed in a long). */
    public float unpackComponent(long offset) {
        return Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? offset >> 32 : offset));
    }

    /** An Offset (packed in a long) of delta along this node's axis and 0 across it. */
    public long packComponent(float delta) {
        long bits = Float.floatToRawIntBits(delta) & 0xFFFFFFFFL;
        long zero = Float.floatToRawIntBits(0f) & 0xFFFFFFFFL;
        return orientation == Orientation.Horizontal ? (bits << 32) | zero : (zero << 32) | bits;
    }
}
