package unnamed

import androidx.compose.ui.Alignment

/** A Compose Alignment (a box child's place on both axes) under the settings screens' name. */
class BoxAlignment(@JvmField val alignment: Alignment) : Alignment by alignment

/** A Compose Alignment.Vertical (a row child's place) under the settings screens' name. */
class VerticalAlignment(@JvmField val alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** A Compose Alignment.Horizontal (a column child's place) under the settings screens' name. */
class HorizontalAlignment(@JvmField val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

/**
 * The layout node's setters (ComposeUiNode's) and the alignments under the names AppUtils' screens
 * read them by.
 */
object LayoutTokens {
    @JvmField val SET_MEASURE_POLICY = NodeSetter(UiConstants.setMeasurePolicy)
    @JvmField val SET_LOCAL_MAP = NodeSetter(UiConstants.setLocalMap)
    @JvmField val SET_KEY_HASH = NodeSetter(UiConstants.setCompositeKeyHash)
    @JvmField val SET_MODIFIER = NodeSetter(UiConstants.setModifier)
    @JvmField val CENTER_VERTICAL = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val BOTTOM = VerticalAlignment(Alignment.Bottom)
    @JvmField val START = HorizontalAlignment(Alignment.Start)
    @JvmField val TOP_START = BoxAlignment(Alignment.TopStart)
    @JvmField val TOP_END = BoxAlignment(Alignment.TopEnd)
    @JvmField val CENTER = BoxAlignment(Alignment.Center)
    @JvmField val BOTTOM_CENTER = BoxAlignment(Alignment.BottomCenter)
}

/** A column's children from the top (Arrangement.Top) as the app's VerticalArrangement. */
object TopArrangement : VerticalArrangement {
    override fun arrangeVertically(density: androidx.compose.ui.unit.Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(androidx.compose.foundation.layout.Arrangement.Top) { density.arrange(totalSize, sizes, outPositions) }
}
