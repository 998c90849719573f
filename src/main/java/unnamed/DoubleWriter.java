/*
 * Compose lambda that, when invoked with a Composer, draws CardComponents.ProgressBar for the
 * stored value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleWriter implements Function2 {
   public final double value;

   public final int flags;

   public DoubleWriter(double d, int i) {
      this.value = d;
      this.flags = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer p = (Composer) obj;
      ((Integer) obj2).intValue();
      // The passed int is ignored; the stored flags, with the low bit forced on, go through
      // updateChangedFlags to give ProgressBar's change mask.
      final int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      CardComponents.ProgressBar(this.value, p, changed);
      return Unit.INSTANCE;
   }
}
