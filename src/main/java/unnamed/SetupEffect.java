package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The playlist screen's effect keyed on the category shown (kind 3): a new category starts at the
 * top of its list, unless a focus restore is pending, which places the list itself.
 */
public final class SetupEffect implements kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final LazyListState list;
    public final MutableState pendingRestore;
    public final byte kind;

    public SetupEffect(LazyListState list, MutableState pendingRestore, Continuation continuation, byte kind) {
        this.list = list;
        this.pendingRestore = pendingRestore;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        if (pendingRestore.getValue() != null) {
            return kotlin.Unit.INSTANCE;
        }
        return list.scrollToItem(0, 0, continuation);
    }
}
