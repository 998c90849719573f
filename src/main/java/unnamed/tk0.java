package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation2 (Kotlin's ContinuationImpl) whose resume step is named r.
 */
public abstract class tk0 extends Continuation2 {
    public tk0(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
