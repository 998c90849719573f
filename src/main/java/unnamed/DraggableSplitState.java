/*
 * Keeps the sizes of a two-pane split with a draggable divider in Compose snapshot state and
 * updates them on each layout call. layout first derives the end size from the available space
 * minus the divider width. If the bounding rectangle has moved since the last recorded
 * arrangement, it shifts the start size toward the rectangle. It then clamps the start size.
 * lastArrangement holds the rectangle from the most recent shift, so movement is detected against
 * it.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class DraggableSplitState {
    public static final ModuleHelper DEFAULT_SAVER = AppUtils2.buildFlowState(new TaggedFunction((byte) 20), new ByteTransform((byte) 11));
    public final FloatCell startSize;
    public final FloatCell endSize;
    public final SnapshotMutableIntStateImpl dividerPosition;
    public final ObservableValue state;
    public long lastSize;
    public BoundingBox lastArrangement;

    public DraggableSplitState(Orientation initialOrientation, float initialStartSize) {
        this.startSize = new FloatCell(initialStartSize);
        this.endSize = new FloatCell(0.0f);
        this.dividerPosition = new SnapshotMutableIntStateImpl(0);
        this.lastArrangement = BoundingBox.ZERO;
        this.lastSize = u05.b;
        this.state = new ObservableValue(initialOrientation, PolicyKind.STRUCTURAL_POLICY);
    }

    public final void layout(Orientation orientation, BoundingBox boundingRect, int dragWidth, int availableSplitSize) {
        float currentStartSize;
        // The end size is recomputed on every call, even when the rectangle has not moved.
        this.endSize.setValue((float) (availableSplitSize - dragWidth));

        // Only a change in left or top causes a shift; a rectangle differing only in right or
        // bottom is ignored.
        if (boundingRect.left != this.lastArrangement.left || boundingRect.top != this.lastArrangement.top) {
            float position;
            if (orientation == Orientation.Vertical) {
                position = boundingRect.top;
            } else {
                position = boundingRect.left;
            }

            float splitAvailableSize;
            if (orientation == Orientation.Vertical) {
                splitAvailableSize = boundingRect.bottom;
            } else {
                splitAvailableSize = boundingRect.right;
            }

            currentStartSize = this.startSize.getValue();
            float currentStartPosition = currentStartSize;
            float currentEndPosition = currentStartSize + (float) dragWidth;

            float delta;
            // With start 100 and dragWidth 10 the divider spans 100..110. A rectangle ending at
            // 150 gives delta 40, so start becomes 140. One from 80 to 85 spans 5, which is at
            // most 10, so delta is 80 - 100 = -20.
            if (splitAvailableSize > currentEndPosition
                    || (position < currentStartPosition && splitAvailableSize - position > (float) dragWidth)) {
                delta = splitAvailableSize - currentEndPosition;
            } else if (position < currentStartPosition && splitAvailableSize - position <= (float) dragWidth) {
                delta = position - currentStartPosition;
            } else {
                delta = 0.0f;
            }

            this.startSize.setValue(this.startSize.getValue() + delta);
            this.lastArrangement = boundingRect;
        }

        // The clamp runs on every call, after any shift, keeping start within
        // 0..availableSplitSize - dragWidth; with 300 available and a width of 10, a start of 320
        // becomes 290.
        this.startSize.setValue(CursorUtils.clamp(this.startSize.getValue(), 0.0f, (float) (availableSplitSize - dragWidth)));
        this.dividerPosition.setValue(dragWidth);
    }
}
