package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Rethrows a failed result so it never comes back as a value.
 */
public final class IdentityTransform extends IdentityBase {
    public IdentityTransform(Continuation completion) {
        super(completion);
    }

    // Rethrows a failed result; otherwise hands the result back unchanged.
    @Override
    public final Object invokeSuspend(Object $result) {
        Results.throwOnFailure($result);
        return $result;
    }
}
