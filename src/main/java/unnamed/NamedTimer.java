/*
 * Abstract named entry that can hang off a parent TaskQueue; subclasses supply getValue, the
 * timestamp starts at -1, and toString returns the name.
 */
package unnamed;

public abstract class NamedTimer {
   public final boolean enabled;
   public final String name;
   public TaskQueue parent;
   public long timestamp;

   public NamedTimer(String name, boolean enabled) {
      super();
      this.name = name;
      this.enabled = enabled;
      this.timestamp = -1L;
   }

   public abstract long getValue();

   @Override
   public final String toString() {
      return this.name;
   }
}
