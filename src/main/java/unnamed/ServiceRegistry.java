/*
 * Pairs a ServiceOwner with a DispatchFunction handler. The class also holds a static shared set
 * and a lock object.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ServiceRegistry {
   public final ServiceOwner owner;
   public final SuspendFunction handler;
   public static final LinkedHashSet registry;
   public static final Object lock;

   public ServiceRegistry(ServiceOwner owner) {
      DispatchFunction dispatch = new DispatchFunction((byte)7);
      this.handler = dispatch;
      this.owner = owner;
   }

   static {
      registry = new LinkedHashSet();
      lock = new Object();
   }
}
