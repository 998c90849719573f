package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * Back on the player screen: with a blocking error it leaves (onClose); else it drops a channel
 * waiting at the parental gate, closes the open panel and menu, then the channel list or quick
 * menu, hides the banner or controls, and leaves only when nothing is shown.
 */
public final class bb implements nj1 {
    public final PlaybackViewModel viewModel;
    public final pj3 blockingError;
    public final State uiState;
    public final nj1 onClose;
    public final nj1 onFinish;

    public bb(PlaybackViewModel viewModel, pj3 blockingError, State uiState, nj1 onClose, nj1 onFinish) {
        this.viewModel = viewModel;
        this.blockingError = blockingError;
        this.uiState = uiState;
        this.onClose = onClose;
        this.onFinish = onFinish;
    }

    @Override
    public Object b() {
        PlayerUiState state = (PlayerUiState) uiState.getValue();
        if (blockingError != null) {
            onClose.b();
        } else if (state.pendingChannel != null) {
            viewModel.dismissGate();
        } else if (state.openPanel != null || state.isBusy) {
            viewModel.closePanel();
            viewModel.m(false);
        } else if (state.mode != null) {
            // The channel list or the quick menu (LIST/QUICK mode, whose key handler leaves BACK
            // to here) closes, as its actions close it (mode cleared, the rest kept).
            viewModel.mutableState.setValue(PlayerUiState.copy(state, null, null, null, null, false, false, null, null, null, null, 0.0, null, null, null,
                    null, false, null, null, null, null, null, 0, null, null, null, null, null, 0, null, 535822335));
        } else if (state.controlsShown || state.overlay != null) {
            viewModel.x(null);
        } else {
            onClose.b();
        }
        return Unit.INSTANCE;
    }
}
