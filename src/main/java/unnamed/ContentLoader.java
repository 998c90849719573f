/*
 * Adds one block of paged items to a ScreenController's queue when invoked, built from the
 * captured paging source and display settings.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.Objects;

public final class ContentLoader implements SuspendFunction {
    public final Modifier key;
    public final Integer index;
    public final long pageSize;
    public final boolean enabled;
    public final FocusRequester focus;
    public final Function2 content;
    public final Function2 placeholder;
    public final LazyPagingItems source;

    public ContentLoader(LazyPagingItems source, Modifier key, long pageSize, boolean enabled, FocusRequester focus, Function2 content, Function2 placeholder, Integer index) {
        this.source = source;
        this.key = key;
        this.pageSize = pageSize;
        this.enabled = enabled;
        this.focus = focus;
        this.content = content;
        this.placeholder = placeholder;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenController screenController = (ScreenController) obj;
        // A null controller fails here with a NullPointerException.
        Objects.requireNonNull(screenController);
        // The count is read from the snapshot at call time, and the interval's size is fixed at
        // this count.
        int size = ((ItemSnapshotList) this.source.snapshot.getValue()).getSize();
        PagedItemContent itemContent = new PagedItemContent(this.source, this.key, this.pageSize, this.enabled, this.focus, this.content, this.placeholder, this.index);
        // Every item renders through PagedItemContent, which receives all eight captured values.
        ComposableLambdaImpl2 block = new ComposableLambdaImpl2(-994095606, true, itemContent);
        EmptyPolicy contentType = EmptyPolicy.DEFAULT;
        // Returns Unit; the only effect is the added interval.
        screenController.queue.addInterval(size, new LazyGridInterval(null, ScreenController.DEFAULT_LOCAL, contentType, block));
        return Unit.INSTANCE;
    }
}
