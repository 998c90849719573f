/*
 * Keeps the nine arguments of one ProgrammeBlock call (its entry, geometry, past and recording
 * flags, two focus requesters and three callbacks) and replays them when Compose restarts that
 * block's scope.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of GuideContent.ProgrammeBlock. */
public final class ProgrammeBlockRestart implements Function2 {
    private final ProgrammeEntry programme;
    private final Pair2 geometry;
    private final boolean isPast;
    private final FocusRequester currentFocus;
    private final FocusRequester selectionFocus;
    private final boolean isRecording;
    private final Callback0 onFocused;
    private final Callback0 onClick;
    private final Callback0 onLongClick;
    /**
     * Packed change flags of the original call; with three bits per parameter after the force bit,
     * all nine parameters fit in this one word.
     */
    private final int changed;

    public ProgrammeBlockRestart(ProgrammeEntry programme, Pair2 geometry, boolean isPast, FocusRequester currentFocus, FocusRequester selectionFocus, boolean isRecording, Callback0 onFocused, Callback0 onClick, Callback0 onLongClick, int changed) {
        this.programme = programme;
        this.geometry = geometry;
        this.isPast = isPast;
        this.currentFocus = currentFocus;
        this.selectionFocus = selectionFocus;
        this.isRecording = isRecording;
        this.onFocused = onFocused;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 forces the restarted call to recompose rather than skip on unchanged
        // flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeScope scope = ComposeScope.of(composer);
        // The arguments go back in their declared order, and the composer is passed through
        // ComposeScope.of.
        GuideContent.ProgrammeBlock(programme, geometry, isPast, currentFocus, selectionFocus, isRecording, onFocused, onClick,
                onLongClick, scope, flags);
        return Unit.INSTANCE;
    }
}
