/*
 * A shared state operation with one int argument, no object arguments and kind 2, held in current.
 */
package unnamed;

public final class ReleaseVersion extends StateOperation {
   public static final ReleaseVersion current;

   public ReleaseVersion(int intCount, int objectCount, int kind) {
      super(intCount, objectCount, kind);
   }

   static {
      ReleaseVersion version = new ReleaseVersion(1, 0, 2);
      current = version;
   }
}
