/*
 * Layout and semantics node for a container that scrolls along one axis. measure lets the child
 * grow without bound along the scroll axis and clamps the node's own size to the incoming
 * constraints. The difference becomes the maximum scroll distance, which is written, together with
 * the viewport and content sizes, into the shared ScrollPosition. The current scroll value is
 * clamped to that maximum before the child is placed through a ScrollPlacementBlock.
 * applySemantics exposes the same state as a scroll-axis range on the matching axis.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ScrollableLayoutModifier extends BaseModifier implements LayoutMeasureNode, SemanticsProvider {
    /**
     * Shared scroll state. measure writes its maxValue, value, viewportSize, contentSize and
     * layoutPending cells on every pass.
     */
    public ScrollPosition state;
    /**
     * Chooses the scroll axis. Every measurement and semantics branch below is keyed on it.
     */
    public boolean isVertical;

    @Override
    public final int maxIntrinsicHeight(ResultResolver scope, MeasuredChild measuredChild, int size) {
        // The size argument here is a width. It is passed through when scrolling vertically and
        // replaced by Int.MAX_VALUE when scrolling horizontally, because the content may extend
        // without limit along the scroll axis. The other intrinsic methods follow the same rule.
        return measuredChild.maxIntrinsicHeight(this.isVertical ? size : 0x7FFFFFFF);
    }

    @Override
    public final MeasureResult measure(ResultResolver resultResolver, MeasuredChild measuredChild, long constraints) {
        Equality.checkScrollableConstraints(constraints, (this.isVertical ? Orientation.Vertical : Orientation.Horizontal));
        int maxHeight = this.isVertical ? 0x7FFFFFFF : SizeBits.maxHeight(constraints);
        // Both minimums are set to 0. The maximum along the scroll axis is Int.MAX_VALUE, while
        // the cross axis keeps the incoming maximum.
        Placeable placement = measuredChild.measure(SizeBits.copy(constraints, 0, (this.isVertical ? SizeBits.maxWidth(constraints) : 0x7FFFFFFF), 0, maxHeight, 5));
        int width = placement.getWidth();
        int widthLimit = SizeBits.maxWidth(constraints);
        if (width > widthLimit) {
            width = widthLimit;
        }
        int height = placement.getHeight();
        int heightLimit = SizeBits.maxHeight(constraints);
        if (height > heightLimit) {
            height = heightLimit;
        }
        // Overflow is how far the child extends past the clamped node size along the scroll axis.
        // For example, a child 1500 high under a 1000 height limit gives a height of 1000 and an
        // overflow of 500.
        int overflow = placement.getHeight() - height;
        int horizontalOverflow = placement.getWidth() - width;
        if (!this.isVertical) {
            overflow = horizontalOverflow;
        }
        ScrollPosition scrollState = this.state;
        IntCell maxValue = scrollState.maxValue;
        IntCell value = scrollState.value;
        // The maximum is published before the clamp, so a shrinking child lowers the scroll range
        // first. Continuing the example, a value of 700 is then cut to 500.
        maxValue.setInt(overflow);
        // Clamp the current value without recording the read
        StateSnapshot snapshot = SetUtils.currentSnapshot();
        ReadObserver readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        // The clamp runs with read observation suspended. The finally block restores the previous
        // snapshot and observer even if the clamp throws.
        StateSnapshot previous = SetUtils.enterNonObservable(snapshot);
        try {
            if (value.getInt() > overflow) {
                value.setInt(overflow);
            }
        } finally {
            SetUtils.restoreSnapshot(snapshot, previous, readObserver);
        }
        ScrollPosition viewportState = this.state;
        int viewportSize = this.isVertical ? height : width;
        // The viewport is the clamped size along the scroll axis, while the content size below is
        // the child's full measured size on that axis.
        viewportState.viewportSize.setInt(viewportSize);
        ScrollPosition contentState = this.state;
        int contentSize = this.isVertical ? placement.getHeight() : placement.getWidth();
        contentState.contentSize.setInt(contentSize);
        // Marks the layout as done for this pass once all sizes above have been written.
        this.state.layoutPending.setValue(Boolean.FALSE);
        ScrollPlacementBlock placementBlock = new ScrollPlacementBlock((byte) 1, overflow, this, placement);
        // Reports the clamped size with no alignment lines. The placement block carries the
        // overflow and the measured child for the placement step.
        return resultResolver.resolve(width, height, EmptyAlignmentLines.INSTANCE, placementBlock);
    }

    @Override
    public final int maxIntrinsicWidth(ResultResolver scope, MeasuredChild measuredChild, int size) {
        return measuredChild.maxIntrinsicWidth(this.isVertical ? 0x7FFFFFFF : size);
    }

    @Override
    public final int minIntrinsicHeight(ResultResolver scope, MeasuredChild measuredChild, int size) {
        return measuredChild.minIntrinsicHeight(this.isVertical ? size : 0x7FFFFFFF);
    }

    @Override
    public final int minIntrinsicWidth(ResultResolver scope, MeasuredChild measuredChild, int size) {
        return measuredChild.minIntrinsicWidth((this.isVertical ? 0x7FFFFFFF : size));
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver dispatcher) {
        // Sets the flag property to true and then exactly one axis range. The vertical key is used
        // when isVertical is set, and the horizontal key otherwise.
        Stampable[] properties = SemanticsDelegates.properties;
        SemanticsPropertyKey flagKey = SemanticsKeys.flagKey;
        Stampable[] delegates = SemanticsDelegates.properties;
        Stampable flagProperty = delegates[6];
        Boolean enabled = Boolean.TRUE;
        flagKey.getClass();
        dispatcher.set(flagKey, enabled);
        // Each ScrollValueGetter is evaluated whenever accessibility reads the range, not once
        // here. Passing false as reverseScrolling marks the range as not reversed.
        ScrollAxisRange range = new ScrollAxisRange(new ScrollValueGetter(this, (byte) 0), new ScrollValueGetter(this, (byte) 1), false);
        if (this.isVertical) {
            SemanticsPropertyKey verticalKey = SemanticsKeys.verticalAxisRange;
            Stampable verticalProperty = delegates[13];
            verticalKey.getClass();
            dispatcher.set(verticalKey, range);
            return;
        }
        SemanticsPropertyKey horizontalKey = SemanticsKeys.horizontalAxisRange;
        Stampable horizontalProperty = delegates[12];
        horizontalKey.getClass();
        dispatcher.set(horizontalKey, range);
    }
}
