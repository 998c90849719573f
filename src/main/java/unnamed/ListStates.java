/*
 * Gives the guide's lists a remembered LazyListState that starts at the first item with offset 0;
 * the trailing 3 marks both position arguments as defaulted.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** rememberLazyListState() for the guide's lists. */
public final class ListStates {
    private ListStates() {
    }

    public static LazyListState remember(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
