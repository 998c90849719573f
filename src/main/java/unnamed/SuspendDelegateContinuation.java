package unnamed;

public final class SuspendDelegateContinuation extends Continuation2 {
   public Object result;
   public int label;
   public ResumeState delegate;
   public long offset;
   public final EpgRepository owner;

   public SuspendDelegateContinuation(EpgRepository owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting label's sign bit marks a resumption; nowAndNext receives this continuation, whose
      // fields keep delegate and offset between steps.
      this.label |= Integer.MIN_VALUE;
      return this.owner.nowAndNext(0L, null, 0L, this);
   }
}
