/*
 * Provides a shared EMPTY holder wrapping a unique fresh Object.
 */
package unnamed;

public final class SentinelHolder extends BaseHolder {
   public static final SentinelHolder EMPTY;

   static {
      EMPTY = new SentinelHolder(new Object());
   }

   public SentinelHolder(Object obj) {
      super(obj);
   }
}
