/*
 * A continuation frame for SourceCache.findItem. On resume it stores the result, sets the sign bit
 * of label, and calls findItem with null for the first two arguments and this frame.
 */
package unnamed;

public final class StateMachineContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public PageResult delegate;
   public final SourceCache owner;

   public StateMachineContinuation2(SourceCache owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.findItem(null, null, this);
   }
}
