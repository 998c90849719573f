/*
 * Immutable key and text pair with value equality, a matching hash and a readable string form.
 */
package unnamed;

public final class Chip {
   public final String key;
   public final String text;

   public Chip(String key, String text) {
      this.key = key;
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      // Both fields must match; the same instance short-circuits to true.
      if (this != other) {
         if (other instanceof Chip) {
            Chip chip = (Chip) other;
            if (this.key.equals(chip.key) && this.text.equals(chip.text)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hash is the key hash times 31 plus the text hash; hashes 1 and 2 give 33.
      int hash = this.key.hashCode() * 31;
      return this.text.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return ValueHelpers.concatFive("Chip(key=", this.key, ", text=", this.text, ")");
   }
}
