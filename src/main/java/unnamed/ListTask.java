package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A list's coroutine work; kind 1, the only body so far, scrolls the list back to its top. */
public final class ListTask implements Function2 {
    public final LazyListState list;
    public final byte kind;

    public ListTask(final LazyListState list, final Continuation completion, final byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        return list.scrollToItem(0, 0, (Continuation) continuation);
    }
}
