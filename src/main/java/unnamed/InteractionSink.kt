package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job

typealias InteractionSink = MutableInteractionSource

typealias PendingWork = Job

typealias PressEnd = PressInteraction.Release

/** A press at the element's origin, as emitPressAfter sends it. */
fun PressStart(): PressInteraction.Press = PressInteraction.Press(Offset.Zero)
