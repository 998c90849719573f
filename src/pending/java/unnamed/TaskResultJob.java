package unnamed;

public final class TaskResultJob extends NamedTimer {
   public final Task task;
   public final ConnectionFinder owner;

   public TaskResultJob(String name, Task task, ConnectionFinder owner) {
      super(name, true);
      this.task = task;
      this.owner = owner;
   }

   @Override
   public final long getValue() {
      try {
         Task task = this.task;
         TaskResult result;
         try {
            result = task.run();
         } catch (Throwable error) {
            result = new TaskResult(task, error, 2);
         }

         ConnectionFinder owner = this.owner;
         // The result is queued only while the task is still in failedRoutes; otherwise it is
         // dropped.
         if (owner.failedRoutes.contains(task)) {
            owner.routeQueue.put(result);
         }

         // Always -1L once the task has run.
         return -1L;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
