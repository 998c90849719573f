package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda for lambdas that keep invokeSuspend under its own name but name create n
 * (completion first), as zv4 does; create hands on to n.
 */
public abstract class NamedCreateLambda extends SuspendLambda {
    public NamedCreateLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation n(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }
}
