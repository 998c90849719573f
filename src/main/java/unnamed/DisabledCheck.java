/*
 * Flag implementation that is never active: isActive always returns false.
 */
package unnamed;

public final class DisabledCheck implements Flag {
   @Override
   public final boolean isActive() {
      return false;
   }
}
