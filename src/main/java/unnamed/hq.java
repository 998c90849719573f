package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The player screen's controls as AnimatedVisibility content: PlayerOverlayUi.playerControls. */
public final class hq implements Function3 {
    public final PlaybackViewModel viewModel;
    public final nj1 onClose;
    public final nj1 onFinish;
    public final pj1 onSelect;
    public final State uiState;
    public final State playerState;

    public hq(PlaybackViewModel viewModel, nj1 onClose, nj1 onFinish, pj1 onSelect, State uiState, State playerState) {
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.onFinish = onFinish;
        this.onSelect = onSelect;
        this.uiState = uiState;
        this.playerState = playerState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        PlayerOverlayUi.playerControls(viewModel, (PlayerUiState) uiState.getValue(), (fm3) playerState.getValue(), onClose, composer, 0);
        return Unit.INSTANCE;
    }
}
