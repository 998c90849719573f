/*
 * Runnable task that, when run, cancels the OkHttp Call it was built with, aborting that request.
 */
package unnamed;

import okhttp3.Call;

public final class CancelTask extends BaseTask {

   public final Call cancelAction;

   public CancelTask(Call connection) {
      this.cancelAction = connection;
   }

   @Override
   public final void run() {
      this.cancelAction.cancel();
   }
}
