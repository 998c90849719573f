/*
 * Holds a white point as CIE xy chromaticity and converts it to XYZ scaled so that Y is 1.
 * Equality and hashing use Float.compare and Float.hashCode on both values, so NaN equals NaN
 * while 0.0 and -0.0 differ.
 */
package unnamed;

public final class WhitePoint {
   public final float chromaticityX;
   public final float chromaticityY;

   public WhitePoint(float chromaticityX, float chromaticityY) {
      super();
      this.chromaticityX = chromaticityX;
      this.chromaticityY = chromaticityY;
   }

   public final float[] toXyz() {
      // For x 0.25 and y 0.5 the result is {0.5, 1, 0.5}; a y of 0 gives float infinity or NaN
      // rather than an exception.
      float x = this.chromaticityX / this.chromaticityY;
      float z = (1.0F - this.chromaticityX - this.chromaticityY) / this.chromaticityY;
      return new float[]{x, 1.0F, z};
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WhitePoint)) {
         return false;
      } else {
         WhitePoint that = (WhitePoint)other;
         if (Float.compare(this.chromaticityX, that.chromaticityX) != 0) {
            return false;
         } else {
            return Float.compare(this.chromaticityY, that.chromaticityY) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.chromaticityX) * 31 + Float.hashCode(this.chromaticityY);
   }

   @Override
   public String toString() {
      return "WhitePoint(x=" + this.chromaticityX + ", y=" + this.chromaticityY + ")";
   }
}
