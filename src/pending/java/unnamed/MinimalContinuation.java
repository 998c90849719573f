package unnamed;

public final class MinimalContinuation extends Continuation2 {
    public final SourceStage owner;
    public int label;
    public Object result;
    public PendingEmitter savedEmitter;
    public boolean savedFlag;

    public MinimalContinuation(SourceStage sourceStage, Continuation2 continuation) {
        super(continuation);
        this.owner = sourceStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption. collect gets null and works from the state saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
