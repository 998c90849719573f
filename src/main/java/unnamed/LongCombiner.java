package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Single-method callback taking a value, a max and a LayoutDirection, and returning a long.
 */
public interface LongCombiner {
    long combine(long value, long max, LayoutDirection clock);
}
