/*
 * Wraps an integer font weight that the constructor limits to 1 through 1000, and predefines the
 * nine hundreds from 100 to 900 under several aliases. Ordering, equality and hashing use only
 * that integer, so any two instances with the same number are interchangeable, and toCompose
 * passes the number on to Compose's own font weight type.
 */
package unnamed;

public final class FontWeight implements Comparable {
   public static final FontWeight W400;
   public static final FontWeight W500;
   public static final FontWeight W600;
   public static final FontWeight LIGHT;
   public static final FontWeight NORMAL;
   public static final FontWeight MEDIUM;
   public static final FontWeight SEMI_BOLD;
   public static final FontWeight BOLD;
   public final int weight;
   /** The nine weights 100 to 900 in order. */
   public static final java.util.List<FontWeight> values;
   /** The weights the app's styles are named by: Light 300, Standard 500, Demi 600, Bold 700. */
   public static final FontWeight Light;
   public static final FontWeight Standard;
   public static final FontWeight Demi;
   public static final FontWeight Bold;

   static {
      // The array is filled out of order because the named constants must be assigned first; slots
      // 2 to 6 then hold those same objects, so values.get(4) is MEDIUM itself.
      FontWeight[] weights = new FontWeight[9];
      weights[0] = new FontWeight(100);
      weights[1] = new FontWeight(200);
      FontWeight w300 = new FontWeight(300);
      W400 = new FontWeight(400);
      W500 = new FontWeight(500);
      W600 = new FontWeight(600);
      FontWeight w700 = new FontWeight(700);
      FontWeight w800 = new FontWeight(800);
      FontWeight w900 = new FontWeight(900);
      LIGHT = w300;
      NORMAL = W400;
      MEDIUM = W500;
      SEMI_BOLD = W600;
      BOLD = w700;
      weights[2] = LIGHT;
      weights[3] = NORMAL;
      weights[4] = MEDIUM;
      weights[5] = SEMI_BOLD;
      weights[6] = BOLD;
      weights[7] = w800;
      weights[8] = w900;
      // Arrays.asList gives a fixed-size list backed by the array, so add or remove throws.
      values = java.util.Arrays.asList(weights);
      Light = LIGHT;
      Standard = MEDIUM;
      Demi = SEMI_BOLD;
      Bold = BOLD;
   }

   public FontWeight(int weight) {
      super();
      this.weight = weight;
      boolean inRange;
      // The lower bound is inclusive and 1001 is exclusive, so 1000 passes while 0 or 1001 throws;
      // the field is set before the check, but the exception means the object is never handed
      // back.
      if (1 <= weight && weight < 1001) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (!inRange) {
         throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
      }
   }

   public int compareWeight(FontWeight other) {
      return Integer.compare(this.weight, other.weight);
   }

   @Override
   public int compareTo(Object other) {
      // An argument that is not a FontWeight fails the cast with ClassCastException.
      return compareWeight((FontWeight)other);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof FontWeight) ? false : this.weight == ((FontWeight)other).weight;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.weight);
   }

   @Override
   public String toString() {
      return "FontWeight(weight=" + this.weight + ")";
   }

   /** The same weight as Compose's FontWeight, which draws the text. */
   public androidx.compose.ui.text.font.FontWeight toCompose() {
      return new androidx.compose.ui.text.font.FontWeight(this.weight);
   }
}
