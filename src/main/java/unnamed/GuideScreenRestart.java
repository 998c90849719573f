/*
 * Holds every argument of one GuideContent.GuideScreen call, so that Compose can run that call
 * again when its scope is invalidated. Each time it is invoked, it rebuilds the scope from the
 * composer it is handed and calls GuideScreen with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of GuideContent.GuideScreen. */
public final class GuideScreenRestart implements Function2 {
    private final AppServices services;
    private final String groupName;
    private final Callback1 onGroupChange;
    private final Callback1 onWatch;
    private final Callback0 onSettings;
    private final Callback0 onBack;
    private final Integer initialRow;
    private final Callback1 onOpen;
    private final String startKey;
    private final Callback1 onEvent;
    /**
     * This is the changed mask the original call received. It is kept so the call can be repeated
     * with it.
     */
    private final int changed;

    public GuideScreenRestart(AppServices services, String groupName, Callback1 onGroupChange, Callback1 onWatch, Callback0 onSettings, Callback0 onBack, Integer initialRow, Callback1 onOpen, String startKey, Callback1 onEvent, int changed) {
        this.services = services;
        this.groupName = groupName;
        this.onGroupChange = onGroupChange;
        this.onWatch = onWatch;
        this.onSettings = onSettings;
        this.onBack = onBack;
        this.initialRow = initialRow;
        this.onOpen = onOpen;
        this.startKey = startKey;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the saved mask, and updateChangedFlags adjusts the result
        // before it is passed on as GuideScreen's flags. The second invoke argument is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeScope scope = ComposeScope.of(composer);
        // The arguments are passed in the order they were stored, with the scope taken from the
        // current composer.
        GuideContent.GuideScreen(services, groupName, onGroupChange, onWatch, onSettings, onBack, initialRow, onOpen, startKey,
                onEvent, scope, flags);
        return Unit.INSTANCE;
    }
}
