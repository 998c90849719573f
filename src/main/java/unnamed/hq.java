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

    /**
     * With a tab of the options panel open (PROG_RED or the audio key, the banner's Audio or
     * Subtitles), the panel: the SettingsPanelContent kind 3 over this player's
     * tracks; its BACK closes the tab and the menu and leaves the player playing. Otherwise the
     * transport controls.
     */
    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        PlayerUiState state = (PlayerUiState) uiState.getValue();
        if (state.openPanel != null) {
            nj1 closeMenu = () -> {
                viewModel.m(false);
                return Unit.INSTANCE;
            };
            new SettingsPanelContent(viewModel, onClose, closeMenu, onSelect, LivePanelKt.panelState(state), LivePanelKt.panelTracks(viewModel.player()))
                    .g(scope, composer, 0);
            return Unit.INSTANCE;
        }
        PlayerOverlayUi.playerControls(viewModel, state, (fm3) playerState.getValue(), onClose, composer, 0);
        return Unit.INSTANCE;
    }
}
