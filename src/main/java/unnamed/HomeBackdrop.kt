package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier

/**
 * The sky backdrop ("brush", the appearance settings' backdrop) behind the home screen:
 * SkyBackdrop's sky and its day and night glows, turning with the frame time while [motion] is on;
 * with motion off the frame time stands still at the last frame drawn.
 */
@Composable
fun HomeBackdrop(motion: Boolean) {
    val frame = remember { StateCell(mutableStateOf<Any?>(0L)) }
    if (motion) {
        LaunchedEffect(Unit) {
            val shown = (frame.value as Number).toLong()
            val start = withFrameMillis { it }
            while (true) withFrameMillis { frame.value = shown + it - start }
        }
    }
    Box(Modifier.fillMaxSize()) {
        SkyBackdrop.drawSky(frame, ComposeScope.of(currentComposer), 0)
        SkyBackdrop.drawGlows(frame, ComposeScope.of(currentComposer), 0)
    }
}
