package unnamed

import android.content.Context
import androidx.compose.ui.graphics.painter.Painter
import coil3.Image
import coil3.compose.asPainter

object zg1 {
    @JvmStatic
    fun q(image: Image, context: Context): Painter = image.asPainter(context)
}
