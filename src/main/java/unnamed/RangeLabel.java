/*
 * Derives a minimum and a maximum LabelValue from one label and prints as that label.
 */
package unnamed;

public final class RangeLabel implements LabelSource {
   public final String label;
   public final LabelValue minimum;
   public final LabelValue maximum;

   public RangeLabel(String label) {
      this.label = label;
      this.minimum = new LabelValue(label);
      // For label "Speed" the maximum is built from "Speed maximum".
      String maximumLabel = label.concat(" maximum");
      this.maximum = new LabelValue(maximumLabel);
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
