package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

/** Compose's ColorProducer under the name this code implements: [getColor] is the packed Color it gives. */
interface ColorSource : ColorProducer {
    fun getColor(): Long

    override fun invoke(): Color = Color(getColor().toULong())
}
