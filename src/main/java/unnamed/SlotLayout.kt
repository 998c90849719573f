package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** A slot's clip path. SlotContentRenderer (the slot's restart) passes it on unread, and nothing else names one. */
interface ClipPathSpec

/** A slot's colours. SlotContentRenderer passes them on unread, and nothing else names them. */
interface ColorPalette

/**
 * A slot: [slot] drawn in a box laid out in [modifier] and clipped to [shape]. SlotContentRenderer
 * restarts it with the same seven; nothing else in the app names it, so the state, the one-argument
 * content, the clip path and the colours it takes are handed to it unread.
 */
@Composable
fun slotContent(
    style: ComposerState,
    content: SuspendFunction,
    modifier: Modifier,
    shape: Shape,
    clipPath: ClipPathSpec,
    slot: @Composable () -> Unit,
    colors: ColorPalette,
) {
    Box(modifier.clip(shape)) {
        slot()
    }
}
