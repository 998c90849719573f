/*
 * Records a decision about a source: the source itself, an optional first flag, and whether a
 * decision was made. Instances compare, hash and print by all three fields.
 */
package unnamed;

public final class SourceDecision {
   public final Source2 source;
   public final Boolean first;
   public final boolean decided;

   public SourceDecision(Source2 source, Boolean first, boolean decided) {
      this.source = source;
      this.first = first;
      this.decided = decided;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceDecision)) {
         return false;
      } else {
         SourceDecision decision = (SourceDecision)other;
         if (!Equality.O(this.source, decision.source)) {
            return false;
         } else if (!Equality.O(this.first, decision.first)) {
            return false;
         } else {
            return this.decided == decision.decided;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null source or a null first flag contributes 0 to the hash.
      int firstHash = 0;
      Source2 source = this.source;
      int sourceHash;
      if (source == null) {
         sourceHash = 0;
      } else {
         sourceHash = source.hashCode();
      }

      Boolean first = this.first;
      if (first != null) {
         firstHash = first.hashCode();
      }

      // For example, null source, null first and decided true give (0 * 31 + 0) * 31 + 1231 =
      // 1231, since Boolean.hashCode(true) is 1231.
      return (sourceHash * 31 + firstHash) * 31 + Boolean.hashCode(this.decided);
   }

   @Override
   public String toString() {
      return "Decision(source=" + this.source + ", first=" + this.first + ", decided=" + this.decided + ")";
   }
}
