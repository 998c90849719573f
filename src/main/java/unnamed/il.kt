package unnamed

import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.AsyncImagePainter

// The painter side of an image request: the painter shown now, and state updates.
interface il {
    fun j(): Painter?

    fun n(state: AsyncImagePainter.State)
}
