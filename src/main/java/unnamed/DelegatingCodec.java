/*
 * Joins two functions into an Encoding: encode hands the value to fallback.a, and decode hands the
 * scope and value to primary.h.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

public final class DelegatingCodec implements Encoding {
   public final dk1 primary;
   public final pj1 fallback;

   public DelegatingCodec(dk1 primary, pj1 fallback) {
      this.primary = primary;
      this.fallback = fallback;
   }

   @Override
   public final Object encode(Object value) {
      return this.fallback.a(value);
   }

   @Override
   public final Object decode(SaverScope scope, Object value) {
      return this.primary.h(scope, value);
   }
}
