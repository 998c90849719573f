/*
 * Produces an Outline from a long value, a layout direction and a density.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface FrameFactory {
   Outline create(long value, LayoutDirection clock, Density density);
}
