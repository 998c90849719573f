@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The selection handle's semantics (Compose's SelectionHandle): sets SelectionHandleInfoKey to the
 * handle (start or end), its current position, its anchor (left or right) and whether the position
 * is specified.
 */
class ob(
    @JvmField val offsetProvider: y53,
    @JvmField val isStartHandle: Boolean,
    @JvmField val isLeft: Boolean,
) : pj1 {
    override fun a(value: Any?): Any? {
        val position = Offset(offsetProvider.provide())
        (value as SemanticsPropertyReceiver)[SelectionHandleInfoKey] = SelectionHandleInfo(
            handle = if (isStartHandle) Handle.SelectionStart else Handle.SelectionEnd,
            position = position,
            anchor = if (isLeft) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
            visible = position.isSpecified,
        )
        return Unit
    }
}
