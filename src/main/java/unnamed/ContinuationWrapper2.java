/*
 * Coroutine continuation for BrowseViewModel.runSafely: on resume it stores the result, sets the
 * sign bit of label and calls runSafely again with a null first argument and itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {
   public Object result;
   public int label;
   public final BrowseViewModel viewModel;

   public ContinuationWrapper2(BrowseViewModel viewModel, Continuation2 continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.runSafely(null, this);
   }
}
