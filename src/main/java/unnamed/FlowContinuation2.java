/*
 * Continuation state that stores the resumed result, sets the sign bit of label and re-enters the
 * held Flow's collect with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FlowContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public final Flow collector;

   public FlowContinuation2(Flow collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.collector.collect(null, this);
   }
}
