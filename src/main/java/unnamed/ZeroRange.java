/*
 * Stateless value for the range 0.0..0.0: every instance is equal to every other and shares one
 * fixed hash.
 */
package unnamed;

public final class ZeroRange {
   @Override
   public final boolean equals(Object other) {
      return other instanceof ZeroRange;
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(0.0F);
      return result * 31 + Float.hashCode(0.0F);
   }

   @Override
   public final String toString() {
      return "0.0..0.0";
   }
}
