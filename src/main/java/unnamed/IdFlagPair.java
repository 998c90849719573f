/*
 * Pairs an integer id with an on/off flag, as a value compared field by field.
 */
package unnamed;

public final class IdFlagPair {
   public final int id;
   public final boolean enabled;

   public IdFlagPair(int id, boolean enabled) {
      this.id = id;
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other != null && this.getClass() == other.getClass()) {
            IdFlagPair pair = (IdFlagPair)other;
            if (this.id != pair.id || this.enabled != pair.enabled) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The flag adds 1 to id times 31; for example, id 5 with enabled true hashes to 156.
      return this.id * 31 + (this.enabled ? 1 : 0);
   }
}
