/*
 * Coroutine frame for PreferencesRepository.loadRecentSearches. When resumed, it stores the
 * result, sets the sign bit of labelBits and calls that function again with itself.
 */
package unnamed;

public final class WriteContinuation extends Continuation2 {
    public Object result;
    public int labelBits;
    public final PreferencesRepository owner;

    public WriteContinuation(PreferencesRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadRecentSearches that it is resuming this frame rather than
        // starting a new call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadRecentSearches(this);
    }
}
