/*
 * Holds the suspended state of MediaRepository.applyProfileSettings, keeping the parsed backup and
 * playlist between suspensions. invokeSuspend saves the result, sets label's top bit and resumes
 * through the repository.
 */
package unnamed;

public final class InvokeSuspendContinuation extends Continuation2 {
    public ParsedBackup L$0;
    public Playlist L$1;
    public Object result;
    public int label;
    public final MediaRepository this$0;

    public InvokeSuspendContinuation(MediaRepository repository, Continuation2 completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyProfileSettings(null, this);
    }
}
