package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.dp

/**
 * The placement block of the Java layout nodes (Compose's layout { } lambda on a PlacementScope),
 * one class for several nodes told apart by [kind]: 7 places [placeable] at the origin with the
 * ZIndexModifier's zIndex, 9 places it at the origin mirrored for right-to-left, 25 places it at
 * the OffsetLayoutModifier's start and top offsets, mirrored for right-to-left when its enabled
 * (rtl-aware) flag is set.
 */
class PlaceBlock(
    @JvmField val placeable: Placeable,
    @JvmField val node: Any?,
    @JvmField val kind: Byte,
) : SuspendFunction {
    constructor(placeable: Placeable, kind: Byte) : this(placeable, null, kind)

    override fun invoke(input: Any?): Any {
        val scope = input as Placeable.PlacementScope
        when (kind.toInt()) {
            7 -> scope.run { placeable.place(0, 0, (node as ZIndexModifier).zIndex) }
            25 -> {
                val offsets = node as OffsetLayoutModifier
                val x: Int
                val y: Int
                with(offsets.requireDensity()) {
                    x = offsets.offsetX.dp.roundToPx()
                    y = offsets.offsetY.dp.roundToPx()
                }
                scope.run { if (offsets.enabled) placeable.placeRelative(x, y) else placeable.place(x, y) }
            }
            else -> scope.run { placeable.placeRelative(0, 0) }
        }
        return Unit
    }
}
