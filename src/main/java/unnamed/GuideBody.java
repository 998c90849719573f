package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The guide's grid as the screen's composable lambda: it draws GuideParts.guideBody with what it holds. */
public final class GuideBody implements Function2 {
    private final StateBox guideState;
    private final FocusRequester headerFocus;
    private final GuideViewModel viewModel;
    private final CoroutineScope scope;
    private final LazyListState listState;
    private final Callback1 onOpen;
    private final int row;
    private final Set recordingKeys;
    private final Callback1 onWatch;
    private final StateBox anchorTime;
    private final StateBox pendingCell;
    private final StateBox cellFocused;
    private final FocusRequester detailFocus;
    private final StateBox lastCell;
    private final StateBox holdState;
    private final FocusRequester gridFocus;

    public GuideBody(StateBox guideState, FocusRequester headerFocus, GuideViewModel viewModel, CoroutineScope scope,
            LazyListState listState, Callback1 onOpen, int row, Set recordingKeys, Callback1 onWatch, StateBox anchorTime,
            StateBox pendingCell, StateBox cellFocused, FocusRequester detailFocus, StateBox lastCell, StateBox holdState,
            FocusRequester gridFocus) {
        this.guideState = guideState;
        this.headerFocus = headerFocus;
        this.viewModel = viewModel;
        this.scope = scope;
        this.listState = listState;
        this.onOpen = onOpen;
        this.row = row;
        this.recordingKeys = recordingKeys;
        this.onWatch = onWatch;
        this.anchorTime = anchorTime;
        this.pendingCell = pendingCell;
        this.cellFocused = cellFocused;
        this.detailFocus = detailFocus;
        this.lastCell = lastCell;
        this.holdState = holdState;
        this.gridFocus = gridFocus;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        GuideParts.guideBody(guideState, headerFocus, viewModel, scope, listState, onOpen, row, recordingKeys, onWatch,
                anchorTime, pendingCell, cellFocused, detailFocus, lastCell, holdState, gridFocus, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
