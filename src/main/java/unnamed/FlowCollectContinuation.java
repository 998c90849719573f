/*
 * Continuation for FlowState.collect. invokeSuspend stores the result it resumes with, sets the
 * sign bit of label and calls collect again with this object, so collect continues from where it
 * suspended.
 */
package unnamed;

public final class FlowCollectContinuation extends Continuation2 {
   public Object result;
   public final FlowState owner;
   public int label;
   public MutableCounter scope;

   public FlowCollectContinuation(FlowState owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, false, this);
   }
}
