/*
 * Holds the suspended state of PlaybackOwner.resume: the flag, session references, job context and
 * pending result between suspensions. invokeSuspend stores the result, sets label's top bit and
 * calls resume again with itself.
 */
package unnamed;

public final class PlaybackContinuation extends Continuation2 {
    public boolean Z$0;
    public Object L$0;
    public Object L$1;
    public SessionRef L$2;
    public JobContext L$3;
    public SessionRef L$4;
    public PendingResult L$5;
    public Object result;
    public int label;
    public final PlaybackOwner this$0;

    public PlaybackContinuation(PlaybackOwner owner, Continuation2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(false, null, this);
    }
}
