/*
 * A suspend lambda that calls the stored action with the two halves of the stored pair and
 * completes with Unit. invoke makes a copy bound to the given continuation through create and runs
 * it at once. Kinds 0 and 1 behave the same in every method here.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendActionLambda extends CompletionFirstBase implements Function2<Object, Object, Object> {
    public final Pair range;
    public final Function2 action;
    public final byte kind;

    public SuspendActionLambda(final Function2 action, final Pair range, final Continuation completion, final byte kind) {
        super(2, completion);
        this.kind = kind;
        this.action = action;
        this.range = range;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Unit a = Unit.INSTANCE;
        final ValueProvider scope = (ValueProvider) p1;
        final Continuation completion = (Continuation) p2;
        switch (kind) {
            case 0:
                // The copy's result is discarded, and invoke returns Unit.
                final SuspendActionLambda suspendActionLambda = (SuspendActionLambda) this.create(completion, scope);
                suspendActionLambda.invokeSuspend(a);
                return a;
            default:
                final SuspendActionLambda suspendActionLambda2 = (SuspendActionLambda) this.create(completion, scope);
                suspendActionLambda2.invokeSuspend(a);
                return a;
        }
    }

    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        switch (kind) {
            case 0:
                return new SuspendActionLambda(this.action, this.range, completion, (byte) 0);
            case 1:
                // Any kind other than 0 produces a kind-1 copy.
                return new SuspendActionLambda(this.action, this.range, completion, (byte) 1);
            default:
                return new SuspendActionLambda(this.action, this.range, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        Unit a = Unit.INSTANCE;
        byte kind = this.kind;
        Pair range = this.range;
        Function2 action = this.action;
        switch (kind) {
            case 0:
                // A failed result handed in is rethrown before the action runs.
                ResultKt.throwOnFailure(obj);
                // For example, the pair (3, 7) calls action(3, 7); the action's return value is
                // ignored.
                action.invoke(range.getFirst(), range.getSecond());
                return a;
            default:
                ResultKt.throwOnFailure(obj);
                action.invoke(range.getFirst(), range.getSecond());
                return a;
        }
    }
}
