/*
 * Painter that draws a vector group through a PainterDelegate, using the alpha and color filter
 * passed in through applyAlpha and applyColorFilter. The intrinsic size and the mirrored flag are
 * snapshot states. When mirrored is true and the layout is right-to-left, drawing is scaled by -1
 * horizontally around the center. onDraw also reads recomposeTrigger, so the draw observes that
 * state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class MirroredPainter extends BasePainter {
   public final PainterDelegate painter;
   /**
    * Packed intrinsic size, starting at 0.
    */
   public final MutableState size = Flows.stateOf(new SizeUtils(0L));
   public final MutableState mirrored = Flows.stateOf(Boolean.FALSE);
   public ColorFilterSpec colorFilter;
   public final MutableState recomposeTrigger;
   /**
    * Holds the alpha last given to applyAlpha. It starts at 1.0 and is passed to every draw.
    */
   public float customOrigin;

   public MirroredPainter(GroupComponent context) {
      this.painter = new PainterDelegate(context);
      // The delegate calls this Invalidator when it updates.
      this.painter.onUpdate = new Invalidator(this, (byte)23);
      ThemeTokens policy = ThemeTokens.INSTANCE;
      this.recomposeTrigger = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, policy);
      this.customOrigin = 1.0F;
   }

   @Override
   public final long getIntrinsicSize() {
      return ((SizeUtils)this.size.getValue()).packedValue;
   }

   @Override
   public final void onDraw(DrawingScope scope) {
      ColorFilterSpec colorFilter = this.colorFilter;
      PainterDelegate painter = this.painter;
      if (colorFilter == null) {
         // A filter set through applyColorFilter wins. Without one, the delegate's own filter
         // state is used.
         colorFilter = (ColorFilterSpec)painter.colorFilterState.getValue();
      }

      // In right-to-left layouts a mirrored painter is drawn flipped horizontally.
      if ((Boolean)this.mirrored.getValue() && scope.getLayoutDirection() == LayoutDirection.Rtl) {
         long pivot = scope.getCenter();
         ColorFilterSpec filter = colorFilter;
         scope.scaled(-1.0F, 1.0F, pivot, () -> painter.draw(scope, customOrigin, filter));
      } else {
         painter.draw(scope, customOrigin, colorFilter);
      }
      this.recomposeTrigger.getValue();
   }

   @Override
   public final boolean applyAlpha(float alpha) {
      this.customOrigin = alpha;
      // Returning true reports that this painter applies the alpha itself.
      return true;
   }

   @Override
   public final boolean applyColorFilter(ColorFilterSpec colorFilter) {
      this.colorFilter = colorFilter;
      return true;
   }
}
