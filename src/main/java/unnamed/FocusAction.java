package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Leaving the titles panel (kind 1): the header card is collapsed and, unless the screen is shown
 * as an overlay, the focus goes back to the rows once the panel has left the composition.
 */
public final class FocusAction implements ValueSupplier3 {
    private final BrowseViewModel viewModel;
    private final CoroutineScope scope;
    private final State inOverlay;
    private final FocusRequester rowRequester;
    public final byte kind;

    public FocusAction(BrowseViewModel viewModel, CoroutineScope scope, State inOverlay, FocusRequester rowRequester, byte kind) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.inOverlay = inOverlay;
        this.rowRequester = rowRequester;
        this.kind = kind;
    }

    @Override
    public Object get() {
        viewModel.closeIndex();
        if (!Boolean.TRUE.equals(inOverlay.getValue())) {
            Coroutines.launch(scope, null, null, new FocusRestore(rowRequester), 3);
        }
        return Unit.INSTANCE;
    }
}
