package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Gives the player screen's root the focus back whenever the menu closes and no blocking error
 * panel (which takes the focus itself) shows; run as the screen's effect keyed on both.
 */
public final class pq implements dk1 {
    public final pj3 blockingError;
    public final FocusRequester focus;
    public final State uiState;

    public pq(pj3 blockingError, FocusRequester focus, State uiState, Continuation continuation) {
        this.blockingError = blockingError;
        this.focus = focus;
        this.uiState = uiState;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        if (blockingError == null && !((PlayerUiState) uiState.getValue()).isBusy) {
            focus.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
