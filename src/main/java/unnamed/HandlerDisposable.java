/*
 * Cancels a posted block. dispose removes block from the dispatcher's Android Handler, so a block
 * that has not run yet never runs; once it has run, removing it does nothing.
 */
package unnamed;

public final class HandlerDisposable implements DisposableHook {
   public final LooperDispatcher handler;
   public final Runnable block;

   public HandlerDisposable(LooperDispatcher handlerContext, Runnable block) {
      this.handler = handlerContext;
      this.block = block;
   }

   @Override
   public final void dispose() {
      final Runnable runnable = this.block;
      this.handler.handler.removeCallbacks(runnable);
   }
}
