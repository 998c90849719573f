package unnamed

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

/** GraphicsLayerScope's value-class properties in forms Java can call. */
object LayerScopes {
    /** Sets the compositing strategy by Compose's number: 0 Auto, 1 Offscreen, 2 ModulateAlpha. */
    @JvmStatic
    fun setMode(scope: GraphicsLayerScope, mode: Int) {
        scope.compositingStrategy = when (mode) {
            1 -> CompositingStrategy.Offscreen
            2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
    }

    /** The layer's size packed as Size packs it (width bits high, height bits low). */
    @JvmStatic
    fun size(scope: GraphicsLayerScope): Long = Drawer.packFloats(scope.size.width, scope.size.height)
}
