package unnamed

import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.AsyncImagePainter

// The painter side of an image request (the app's AsyncImagePainter): the painter shown now, and
// state updates.
interface il {
    fun getPainter(): Painter?

    fun updateState(state: AsyncImagePainter.State)
}

fun il.j(): Painter? = getPainter()

fun il.n(state: AsyncImagePainter.State) = updateState(state)
