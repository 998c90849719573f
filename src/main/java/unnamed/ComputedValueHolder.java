/*
 * Resolves a value by running a stored function on the given composition-local map, so the result
 * is recomputed on every resolve call rather than cached. Two holders are equal, and hash alike,
 * according to their wrapped functions, so holder equality depends entirely on how those functions
 * compare.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements Resolver {
   public final Function1 compute;

   public ComputedValueHolder(Function1 compute) {
      this.compute = compute;
   }

   @Override
   public final Object resolve(PersistentCompositionLocalMap scope) {
      return this.compute.invoke(scope);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result;
         if (other instanceof ComputedValueHolder) {
            if (Equality.equal(this.compute, ((ComputedValueHolder) other).compute)) {
               return true;
            }

            result = false;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      return this.compute.hashCode();
   }

   @Override
   public final String toString() {
      return "ComputedValueHolder(compute=" + this.compute + ")";
   }
}
