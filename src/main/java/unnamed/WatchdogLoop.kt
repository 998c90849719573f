/*
 * Places focus whenever source or enabled changes. It targets the content when card data exists,
 * and the empty-state target when the loop is enabled but has no data. Otherwise it falls back,
 * unless an overlay holds focus.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

@Composable
fun WatchdogLoop(
    source: ContentCardData?,
    enabled: Boolean,
    fallbackFocus: FocusRequester,
    uiState: MutableState<ContentFocus>,
    focused: MutableState<Boolean>,
    contentFocus: FocusRequester,
    emptyFocus: FocusRequester,
) {
    LaunchedEffect(source, enabled) {
        // Focus requests are retried up to 12 times, 40 ms apart, until the target accepts focus.
        if (source != null && uiState.value.canFocusContent && !focused.value) {
            repeat(12) {
                if (contentFocus.a(7)) {
                    focused.value = true
                    return@LaunchedEffect
                }
                delay(40L)
            }
        }
        // Stops here if focus was already taken, either before this run or by the loop above.
        if (focused.value) return@LaunchedEffect
        if (enabled && source == null) {
            repeat(12) {
                if (emptyFocus.a(7)) return@LaunchedEffect
                delay(40L)
            }
        }
        // The fallback runs only when there is no overlay or the overlay is not focused, so a
        // focused overlay keeps its focus.
        if (!uiState.value.hasOverlay || !uiState.value.overlayFocused) {
            mg1.b(fallbackFocus)
        }
    }
}
