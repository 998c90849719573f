/*
 * Suspension state for PreferencesRepository.loadResume. Resuming stores the result, marks label
 * with its sign bit, and calls loadResume again with this object.
 */
package unnamed;

public final class StateContinuation extends Continuation2 {
    public final PreferencesRepository owner;
    public Object result;
    public int label;
    public ItemUtils savedUtils;

    public StateContinuation(PreferencesRepository preferencesRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = preferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadResume(this);
    }
}
