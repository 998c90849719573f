package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Draw-cache parameters as Compose's BuildDrawCacheParams gives them: density, packed size and
 * layout direction. Java cannot implement the Compose interface (its getSize name is mangled).
 */
public interface Sized {
    Density getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
