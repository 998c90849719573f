/*
 * Holds one status object each for refresh, prepend and append. It gives value equality and a hash
 * over all three, plus a shared instance with every slot at the default and a masked copy.
 */
package unnamed;

/**
 * Immutable triple of refresh, prepend and append statuses. empty has all three set to
 * NotLoadingState.DEFAULT.
 */
public final class LoadStates {
   public static final LoadStates empty;
   public final BooleanFlagHolder append;
   public final BooleanFlagHolder prepend;
   public final BooleanFlagHolder refresh;

   static {
      NotLoadingState idle = NotLoadingState.DEFAULT;
      empty = new LoadStates(idle, idle, idle);
   }

   public LoadStates(BooleanFlagHolder refresh, BooleanFlagHolder prepend, BooleanFlagHolder append) {
      this.refresh = refresh;
      this.prepend = prepend;
      this.append = append;
   }

   // Keeps each state whose bit is set in the mask and resets the others to the default.
   public static LoadStates copyWithDefaults(LoadStates states, int mask) {
      BooleanFlagHolder idle = NotLoadingState.DEFAULT;
      // Mask bits are 1 for refresh, 2 for prepend and 4 for append; mask 5 keeps refresh and
      // append and resets prepend to DEFAULT.
      BooleanFlagHolder refresh = (mask & 1) != 0 ? states.refresh : idle;
      BooleanFlagHolder prepend = (mask & 2) != 0 ? states.prepend : idle;
      BooleanFlagHolder append = (mask & 4) != 0 ? states.append : idle;
      return new LoadStates(refresh, prepend, append);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         return true;
      } else {
         if (other instanceof LoadStates) {
            LoadStates states = (LoadStates) other;
            // All three slots are compared with equals, which matches the fields hashCode uses.
            if (this.refresh.equals(states.refresh) && this.prepend.equals(states.prepend) && this.append.equals(states.append)) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is (refresh * 31 + prepend) * 31 + append, so slot order matters; hashes 1, 2 and
      // 3 give (31 + 2) * 31 + 3 = 1026.
      return this.append.hashCode() + (this.prepend.hashCode() + this.refresh.hashCode() * 31) * 31;
   }

   @Override
   public final String toString() {
      // The output has the form LoadStates(refresh=..., prepend=..., append=...) in field order.
      StringBuilder builder = new StringBuilder("LoadStates(refresh=");
      builder.append(this.refresh);
      builder.append(", prepend=");
      builder.append(this.prepend);
      builder.append(", append=");
      builder.append(this.append);
      builder.append(')');
      return builder.toString();
   }
}
