/*
 * Coroutine body that calls flush on a PageFlusher for one stored page index. invoke builds a
 * fresh instance through n that carries the same flusher and index but the caller's completion,
 * then runs its invokeSuspend with Unit and returns Unit. invokeSuspend rethrows a failed result
 * and then calls flush with the index and true.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlushPageLambda extends NamedCreateLambda implements Function2<Object, Object, Object> {
    public final PageFlusher this$0;
    public final int $pageIndex;

    public FlushPageLambda(PageFlusher pageStore, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pageStore;
        this.$pageIndex = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FloatMapper receiver = (FloatMapper) p1;
        FlushPageLambda lambda = (FlushPageLambda) n((Continuation) p2, receiver);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        return new FlushPageLambda(this.this$0, this.$pageIndex, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        this.this$0.flush(this.$pageIndex, true);
        return Unit.INSTANCE;
    }
}
