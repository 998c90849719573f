package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Rethrows a failed result so it never comes back as a value.
 */
public final class IdentityTransform extends Continuation2 {
    public IdentityTransform(Continuation completion) {
        super(completion);
    }

    // Rethrows a failed result; otherwise hands the result back unchanged.
    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        return $result;
    }
}
