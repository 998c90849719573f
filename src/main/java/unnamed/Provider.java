package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Single-method interface supplying the painter of an image load's state (Coil's AsyncImagePainter.State.painter).
 */
public interface Provider {
    Painter provide();
}
