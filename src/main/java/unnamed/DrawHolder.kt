package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The density a draw context draws at (AppComponents' handler slot). */
typealias ConfigHandler = Density

/** The layout direction a draw context draws in (AppComponents' filter slot). */
typealias ConfigFilter = LayoutDirection

/**
 * A Compose DrawContext in AppComponents' helper slot: its [config] holds the canvas (callback),
 * density (handler), layout direction (filter) and size (timeout, a packed long as Drawer packs
 * sizes) of the draw under way.
 */
class DrawHolder(@JvmField val context: DrawContext) {
    @JvmField
    val config = DrawConfig(context)
}

class DrawConfig(private val context: DrawContext) {
    var callback: ConfigCallback
        get() = ConfigCallback(context.canvas)
        set(value) {
            context.canvas = value.canvas
        }

    var handler: ConfigHandler
        get() = context.density
        set(value) {
            context.density = value
        }

    var filter: ConfigFilter
        get() = context.layoutDirection
        set(value) {
            context.layoutDirection = value
        }

    var timeout: Long
        get() = Drawer.packFloats(context.size.width, context.size.height)
        set(value) {
            context.size = Size(Float.fromBits((value shr 32).toInt()), Float.fromBits(value.toInt()))
        }
}

/**
 * The canvas of a draw context with the names the Java draw code calls: [beginSave] saves the
 * canvas state and [cancel] restores the last saved one.
 */
class ConfigCallback(@JvmField val canvas: Canvas) : Canvas by canvas {
    fun beginSave() {
        canvas.save()
    }

    fun cancel() {
        canvas.restore()
    }
}
