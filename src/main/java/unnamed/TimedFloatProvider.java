/*
 * Single-method contract that computes a float from a long time and a Compose Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface TimedFloatProvider {
    float evaluate(long time, Density density);
}
