/*
 * A continuation frame for ContinuationHandler.execute. invokeSuspend stores the result, sets the
 * sign bit of label to mark a resumption, and calls execute again with this frame.
 */
package unnamed;

public final class ResultContinuation8 extends Continuation2 {
   public Object result;
   public int label;
   public AppComponents delegate;
   public final ContinuationHandler owner;

   public ResultContinuation8(ContinuationHandler owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
