/*
 * Immutable value for one progress line: id, label, load state, an optional detail and an optional
 * progress. equals and hashCode compare by value.
 */
package unnamed;

public final class ProgressLine {
   public final LineId id;
   public final String label;
   public final LoadState state;
   public final String detail;
   /**
    * May be null, and toString then prints null.
    */
   public final Double progress;

   public ProgressLine(LineId id, String label, LoadState state, String detail, Double progress) {
      this.id = id;
      this.label = label;
      this.state = state;
      this.detail = detail;
      this.progress = progress;
   }

   @Override
   public final String toString() {
      return "Line(id=" + this.id + ", label=" + this.label + ", state=" + this.state + ", detail=" + this.detail + ", progress=" + this.progress + ")";
   }

   @Override
   public final int hashCode() {
      // Each field is folded in turn through HashHelper.mix with 31 as the multiplier. A null
      // progress contributes 0.
      int result = HashHelper.mix(this.id.hashCode() * 31, 31, this.label);
      result = HashHelper.mix((this.state.hashCode() + result) * 31, 31, this.detail);
      Double progress = this.progress;
      return result + (progress == null ? 0 : progress.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProgressLine) {
            ProgressLine line = (ProgressLine)other;
            // id and state compare by identity, while label, detail and progress go through
            // Equality.equal, which accepts nulls.
            if (this.id == line.id && Equality.equal(this.label, line.label) && this.state == line.state && Equality.equal(this.detail, line.detail) && Equality.equal(this.progress, line.progress)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
