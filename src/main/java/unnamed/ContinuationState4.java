/*
 * Coroutine continuation frame for LanguageManager.detectSystemLanguage: on resumption it stores
 * the result, sets the sign bit of flags, and re-enters that method with itself.
 */
package unnamed;

public final class ContinuationState4 extends Continuation2 {
    public Object result;
    public int flags;
    public final LanguageManager manager;

    public ContinuationState4(LanguageManager self, Continuation2 continuation) {
        super(continuation);
        manager = self;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return manager.detectSystemLanguage(this);
    }
}
