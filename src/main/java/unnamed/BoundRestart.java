package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of GuideContent.DayTab (kind 5). */
public final class BoundRestart implements Function2 {
    private final byte kind;
    private final int changed;
    private final DayChip day;
    private final Callback0 onClick;

    public BoundRestart(byte kind, int changed, DayChip day, Callback0 onClick) {
        this.kind = kind;
        this.changed = changed;
        this.day = day;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeScope scope = ComposeScope.of(composer);
        GuideContent.DayTab(day, onClick, scope, flags);
        return Unit.INSTANCE;
    }
}
