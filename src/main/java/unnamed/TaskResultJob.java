/*
 * Named timer task that attempts a TCP connect for one route plan and reports the outcome to a
 * ConnectionFinder. An error from the connect becomes a failed ConnectResult instead of escaping.
 */
package unnamed;

import okhttp3.internal.connection.RoutePlanner.ConnectResult;
import okhttp3.internal.connection.RoutePlanner.Plan;

public final class TaskResultJob extends NamedTimer {
   public final Plan task;
   public final ConnectionFinder owner;

   public TaskResultJob(String name, Plan task, ConnectionFinder owner) {
      super(name, true);
      this.task = task;
      this.owner = owner;
   }

   @Override
   public final long getValue() {
      try {
         Plan task = this.task;
         ConnectResult result;
         try {
            result = task.connectTcp();
         } catch (Throwable error) {
            result = new ConnectResult(task, null, error);
         }

         ConnectionFinder owner = this.owner;
         // The result is queued only while the owner's failedRoutes still contains this plan.
         if (owner.failedRoutes.contains(task)) {
            owner.routeQueue.put(result);
         }

         return -1L;
      } catch (Throwable thrown) {
         // Anything thrown outside the connect step, such as from put, propagates unchanged
         // through rethrow.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
