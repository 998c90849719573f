/*
 * Stores the twelve arguments of one ProgrammeRow call and, when Compose restarts that row's
 * scope, calls it again with them. Change flags come in two words because the row has more
 * parameters than one word holds.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of GuideContent.ProgrammeRow. */
public final class ProgrammeRowUpdate implements Function2 {
    private final GuideRow row;
    private final int rowIndex;
    private final Integer channelIndex;
    private final boolean focused;
    private final FocusRequester currentFocus;
    private final FocusRequester selectionFocus;
    private final Integer selectedIndex;
    private final long nowMs;
    private final Set recordingKeys;
    private final Callback2 onSelect;
    private final Callback1 onOpen;
    private final Function2 onQuickRecord;
    /**
     * Flags for the first ten parameters, from row to onSelect, three bits each after bit 0.
     */
    private final int changed;
    /**
     * Flags for onOpen and onQuickRecord; this word has no force bit.
     */
    private final int changed2;

    public ProgrammeRowUpdate(GuideRow row, int rowIndex, Integer channelIndex, boolean focused, FocusRequester currentFocus, FocusRequester selectionFocus, Integer selectedIndex, long nowMs, Set recordingKeys, Callback2 onSelect, Callback1 onOpen, Function2 onQuickRecord, int changed, int changed2) {
        this.row = row;
        this.rowIndex = rowIndex;
        this.channelIndex = channelIndex;
        this.focused = focused;
        this.currentFocus = currentFocus;
        this.selectionFocus = selectionFocus;
        this.selectedIndex = selectedIndex;
        this.nowMs = nowMs;
        this.recordingKeys = recordingKeys;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onQuickRecord = onQuickRecord;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the first word gets bit 0 set, which forces the rerun instead of letting it skip.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeScope scope = ComposeScope.of(composer);
        // The second word also goes through updateChangedFlags, without the force bit, so both
        // words are adjusted for the restart.
        GuideContent.ProgrammeRow(row, rowIndex, channelIndex, focused, currentFocus, selectionFocus, selectedIndex, nowMs,
                recordingKeys, onSelect, onOpen, onQuickRecord, scope, flags, RecomposeScopeImplKt.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }
}
