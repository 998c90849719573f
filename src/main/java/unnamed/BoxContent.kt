package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/** A box's style. BoxContentRenderer (the box's restart) passes it on unread, and nothing else names one. */
interface BoxStyle

/** A box's colours. BoxContentRenderer passes them on unread, and nothing else names them. */
interface ColorSet

/** A box's colour scheme. BoxContentRenderer passes it on unread, and nothing else names one. */
interface SchemeColors

/** A box's visual transformation. BoxContentRenderer passes it on unread, and nothing else names one. */
interface VisualTransform

/**
 * The box SetUtils.boxContent draws (BoxContentRenderer restarts that with its twelve arguments):
 * laid out in [modifier], clipped to [shape], padded by [contentPadding] and aligning its content to
 * [alignment]. Nothing else in the app names it, so the rest of the twelve are handed to it unread.
 */
@Composable
fun BoxContent(modifier: Modifier, shape: ShapeSpec, contentPadding: PaddingValues, alignment: Alignment) {
    Box(modifier.clip(shape).padding(contentPadding), contentAlignment = alignment) {}
}
