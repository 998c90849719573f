/*
 * Saves the suspended state of loadFavorites; on resume it stores the result, sets the sign bit of
 * label and calls loadFavorites again with this frame.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public Object value;
    public int label;
    public final PreferencesRepository owner;

    public SuspendingContinuation(PreferencesRepository preferencesRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = preferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFavorites(this);
    }
}
