/*
 * Pairs a text label with a byte array and gives the pair value semantics over the label and the
 * array's contents.
 */
package unnamed;

import java.util.Arrays;

public final class NamedByteArray extends TextLabel {
   public final byte[] data;

   public NamedByteArray(String label, byte[] data) {
      super(label);
      this.data = data;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other != null && this.getClass() == other.getClass()) {
            NamedByteArray array = (NamedByteArray)other;
            // Arrays.equals compares contents, so two instances holding separate but identical
            // arrays are equal.
            if (!this.label.equals(array.label) || !Arrays.equals(this.data, array.data)) {
               equal = false;
            }

            return equal;
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      int labelHash = ObjectHelpers.combineHash(527, 31, this.label);
      // Arrays.hashCode also works on contents, which keeps the hash consistent with equals for
      // equal arrays.
      return Arrays.hashCode(this.data) + labelHash;
   }
}
