/*
 * Wraps an integer index as a Parcelable key, so keys can be saved and restored through a Parcel.
 * Equality and hashing use the index alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyKey implements Parcelable {
   /**
    * The ParcelCreator built with selector 1 reads LazyKey values back.
    */
   public static final Parcelable.Creator<LazyKey> CREATOR = new ParcelCreator((byte) 1);
   public final int index;

   public LazyKey(int index) {
      this.index = index;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LazyKey)) {
         return false;
      } else {
         LazyKey key = (LazyKey)other;
         return this.index == key.index;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public String toString() {
      return ValueHelpers.concatIntWith(this.index, "DefaultLazyKey(index=", ")");
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The index is the only field written, so it is the whole saved state.
      parcel.writeInt(this.index);
   }
}
