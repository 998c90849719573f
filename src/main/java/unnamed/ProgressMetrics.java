/*
 * Gives accessibility an estimated scroll position instead of exact pixels. Each item before the
 * first visible one counts as 500, plus the pixel offset into that first item. The maximum sits
 * 100 past the current value while forward scrolling is possible. The item count comes from a lazy
 * value and becomes the row or column count.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.ui.semantics.CollectionInfo;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Compose's lazy list semantics state (LazyLayoutSemanticState): the scroll offset and its estimated
 * maximum, the viewport, the content padding, the collection info and scrolling to an item, for
 * accessibility.
 */
public final class ProgressMetrics implements LazyLayoutSemanticState {
    public final ListScrollState state;
    public final boolean horizontal;
    public final Lazy lazySpan;

    public ProgressMetrics(ListScrollState state, boolean horizontal) {
        this.state = state;
        this.horizontal = horizontal;
        // The span is computed at most once, on the first collectionInfo() call, and is then
        // reused for the life of this object.
        this.lazySpan = LazyKt.lazy(new LazySpanInit(state, (byte) 1));
    }

    @Override
    public float getScrollOffset() {
        ListScrollState state = this.state;
        // For example, firstIndex 3 and firstOffset 40 give 3 * 500 + 40 = 1540.
        return (state.firstIndex() * 500) + state.firstOffset();
    }

    @Override
    public int getContentPadding() {
        // Computes viewportEnd minus viewportStart. For example, a start of -16 and an end of 1000
        // give 1016.
        return (-this.state.layoutInfo().viewportStart) + this.state.layoutInfo().viewportEnd;
    }

    @Override
    public int getViewport() {
        ListScrollState state = this.state;
        // packedBounds holds two 32-bit values. A vertical layout takes the low 32 bits, and a
        // horizontal one takes the high 32 bits.
        return (int) ((state.layoutInfo().orientation == Orientation.Vertical ? state.layoutInfo().packedBounds() & 4294967295L : state.layoutInfo().packedBounds() >> 32));
    }

    @Override
    public CollectionInfo collectionInfo() {
        boolean z = this.horizontal;
        Lazy lazy = this.lazySpan;
        // Horizontal lists pass the span as the first CollectionInfo argument with 1 as the
        // second. Vertical lists swap the two.
        return z ? new CollectionInfo(((Number) lazy.getValue()).intValue(), 1) : new CollectionInfo(1, ((Number) lazy.getValue()).intValue());
    }

    @Override
    public Object scrollToItem(int i, Continuation continuation) {
        Object scrollBy = ListScrollState.scrollToItem(this.state, i, continuation);
        // Passes on the suspension marker when the scroll suspends. Otherwise it returns Unit and
        // drops any other result.
        return scrollBy == CoroutineSingletons.COROUTINE_SUSPENDED ? scrollBy : Unit.INSTANCE;
    }

    @Override
    public float getMaxScrollOffset() {
        ListScrollState state = this.state;
        int i = (state.firstIndex() * 500) + state.firstOffset();
        // Same base value as getScrollOffset; a list that can still scroll forward adds 100.
        return state.canScrollForward() ? i + 100.0f : i;
    }
}
