/*
 * Implements one Function1 whose behaviour is picked by kind: 0 shifts a graphics layer sideways
 * by an animated fraction, 1 paints an overlay plus a gradient strip, and any other kind places a
 * Placeable at a rounded x offset. source holds either the animated State or the Placeable, and
 * each branch reads scale in its own way.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draw and placement callbacks selected by [kind]. */
public final class GlowDrawAction implements Function1 {
  public final byte kind;
  public final float scale;
  public final Object source;

  /**
   * Used for placement only: kind 2 reaches the default branch, which uses height as the x offset.
   */
  public GlowDrawAction(Placeable placement, float height) {
    this.kind = 2;
    this.source = placement;
    this.scale = height;
  }

  @Override
  public final Object invoke(Object arg) {
    byte selector = kind;
    Unit unit = UnitValue.INSTANCE;
    float scale = this.scale;
    Object source = this.source;
    switch (selector) {
      case 0:
        {
          State state = (State) source;
          GraphicsLayerScope drawScope = (GraphicsLayerScope) arg;
          // strokePx is the layer width times scale divided by 0.4, and amount runs from -0.4 at
          // fraction 0 to 1.0 at fraction 1. With width 100 and scale 0.4, strokePx is 100, so the
          // shift goes from -40 to 100.
          float strokePx = Float.intBitsToFloat((int) (LayerScopes.size(drawScope) >> 32)) * scale / 0.4f;
          float fraction = ((Number) state.getValue()).floatValue();
          float amount = -0.4f + 1.4f * fraction;
          drawScope.setTranslationX(amount * strokePx);
          return unit;
        }
      case 1:
        {
          State state = (State) source;
          Drawer drawer = (Drawer) arg;
          float fraction = ((Number) state.getValue()).floatValue();
          // A zero or negative fraction draws nothing at all.
          if (fraction <= 0f) {
            return unit;
          }
          long black = Palette.base;
          Drawer.drawColorRect(drawer, black, 0L, 0L, ((Number) state.getValue()).floatValue(), null, 118);
          ColorValue[] stops = new ColorValue[2];
          long accent = Palette.accent;
          long accentSoft = ColorConstants.withAlpha(((Number) state.getValue()).floatValue() * 0.65f, accent);
          stops[0] = new ColorValue(accentSoft);
          long accentHi = Palette.accentHigh;
          stops[1] = new ColorValue(accentHi);
          List paletteStops = CollectionBuilders.listOf(stops);
          // The low half of size() is its second packed value. The gradient runs from that value
          // to that value plus scale, and the rect starts at 0 and that value, with the first size
          // value and scale as its extent.
          float centerX = Float.intBitsToFloat((int) (drawer.size() & 0xFFFFFFFFL));
          float startX = Float.intBitsToFloat((int) (drawer.size() & 0xFFFFFFFFL)) + scale;
          Brush brush = PolicyKind.verticalGradient(paletteStops, centerX, startX, 8);
          float originX = Float.intBitsToFloat((int) (drawer.size() & 0xFFFFFFFFL));
          // Two floats packed into one long: high 32 bits first value, low 32 bits second value.
          long topLeft = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(originX) & 0xFFFFFFFFL);
          long halfWidth = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawer.size() >> 32)))) << 32)
              | (Float.floatToRawIntBits(scale) & 0xFFFFFFFFL);
          Drawer.drawBrushRect(drawer, brush, topLeft, halfWidth, 0.0f, null, 120);
          return unit;
        }
      default:
        {
          Placeable placement = (Placeable) source;
          Placeable.PlacementScope drawScope = (Placeable.PlacementScope) arg;
          drawScope.place(placement, Math.round(scale), 0, 0f);
          return unit;
        }
    }
  }

  public GlowDrawAction(float scale, State state, byte kind) {
    this.kind = kind;
    this.scale = scale;
    this.source = state;
  }
}
