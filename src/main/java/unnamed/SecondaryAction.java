package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * The options panel's Multi-view row (kind 16): closes the panel and hands the item now playing
 * (PlayerUiState.item) to onSelect, which opens it in the multi-view.
 */
public final class SecondaryAction implements nj1 {
    public final PlayerPanelController controller;
    public final pj1 onSelect;
    public final State uiState;
    public final byte kind;

    public SecondaryAction(PlayerPanelController controller, pj1 onSelect, State uiState, byte kind) {
        this.controller = controller;
        this.onSelect = onSelect;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        PlayerUiState state = (PlayerUiState) uiState.getValue();
        controller.closePanel();
        onSelect.a(state.item);
        return Unit.INSTANCE;
    }
}
