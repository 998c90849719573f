/*
 * Holds one int id as a metadata entry; two instances are equal exactly when their ids match, and
 * the id itself is the hash code, so equal ids hash alike.
 */
package unnamed;

public final class AlternateGroupId implements MetadataEntry {
   public final int id;

   public AlternateGroupId(int id) {
      this.id = id;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      // The same reference is equal at once; anything other than an AlternateGroupId with the same
      // id is unequal.
      if (this != other) {
         if (other instanceof AlternateGroupId) {
            if (this.id == ((AlternateGroupId)other).id) {
               return result;
            }

            result = false;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.id;
   }

   @Override
   public String toString() {
      return "Mp4AlternateGroup: " + this.id;
   }
}
