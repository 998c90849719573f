package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The TV guide (GuideContent.GuideScreen) on the home screen's Live TV tab, over the main screen's
 * model: the group it is narrowed to (narrowGuide, CallbackAdapter kind 19) and the row its focus
 * was last on (guideLeftAt, kind 20) are the main model's, so the guide opens on them again; its
 * Settings open the settings over it (openSettings, ScreenActionFunction kind 16), and BACK there
 * brings it back. A group picked is also handed to [onChoose]; a channel chosen plays through
 * [onWatch]; BACK leaves through [onBack].
 */
@Composable
fun GuideRoot(services: AppServices, onChoose: Callback1, onWatch: Callback1, onBack: Callback0) {
    val main = viewModel<PlaylistViewModel>()
    val state by main.state.collectAsState()
    val narrow = remember(main, onChoose) {
        Callback1 { group ->
            CallbackAdapter(main, 19.toByte()).invoke(group)
            onChoose.invoke(group)
        }
    }
    val leftAt = remember(main) { Callback1 { cell -> CallbackAdapter(main, 20.toByte()).invoke((cell as FocusedCell).row) } }
    val settings = remember(main) { Callback0 { ScreenActionFunction(main, 16.toByte()).invoke() } }
    // Below the home screen's header, which is drawn over the tab's body, so that the guide's own
    // "← Browse" and Settings show and the remote reaches them.
    Box(Modifier.padding(top = HeaderHeight)) {
        GuideContent.GuideScreen(
            services, state.guideGroup, narrow, onWatch, settings, onBack, state.guideRow, onWatch, null, leftAt,
            ComposeScope.of(currentComposer), 0,
        )
    }
}
