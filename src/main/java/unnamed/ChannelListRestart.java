/*
 * Keeps the group list, the selected group and its index, the pick and dismiss callbacks and the
 * changed mask, so that Compose can call invoke with a composer to run ChannelList again with the
 * same arguments.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of GuideContent.ChannelList. */
public final class ChannelListRestart implements Function2 {
    private final List groups;
    private final String selectedGroup;
    private final int groupIndex;
    private final Callback1 onPick;
    private final Callback0 onDismiss;
    private final int changed;

    public ChannelListRestart(List groups, String selectedGroup, int groupIndex, Callback1 onPick, Callback0 onDismiss, int changed) {
        this.groups = groups;
        this.selectedGroup = selectedGroup;
        this.groupIndex = groupIndex;
        this.onPick = onPick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Adding bit 0 forces the replay to recompose instead of skipping on unchanged arguments.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeScope scope = ComposeScope.of(composer);
        // The second invoke argument plays no part in the call.
        GuideContent.ChannelList(groups, selectedGroup, groupIndex, onPick, onDismiss, scope, flags);
        return Unit.INSTANCE;
    }
}
