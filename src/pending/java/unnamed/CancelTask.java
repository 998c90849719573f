package unnamed;

public final class CancelTask extends BaseTask {

   public final Connection cancelAction;

   public CancelTask(Connection connection) {
      this.cancelAction = connection;
   }

   @Override
   public final void run() {
      // Each run calls cancel again; the task keeps no state of its own.
      this.cancelAction.cancel();
   }
}
