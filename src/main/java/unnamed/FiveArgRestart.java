/*
 * Re-runs one of two guide composables with five saved arguments when Compose restarts their
 * scope. The kind picks the composable, and each argument slot is cast to the type that composable
 * expects in that position.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a five-argument part of the guide: kind 1 GuideContent.ChannelRow, kind 2
 * GuideContent.ProgrammeDetails.
 */
public final class FiveArgRestart implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final int changed;
    public final byte kind;

    public FiveArgRestart(Object first, Object second, Object third, Object fourth, Object fifth, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the saved flags before updateChangedFlags, in the form Compose's
        // restart blocks pass them on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeScope scope = ComposeScope.of(composer);
        // Any kind other than 1, not only 2, runs ProgrammeDetails.
        if (kind == 1) {
            // The two composables take their arguments in different orders, so a slot holding the
            // wrong type for its kind throws ClassCastException here.
            GuideContent.ChannelRow((GuideState) first, (String) second, (Callback0) third, (GuideViewModel) fourth,
                    (FocusRequester) fifth, scope, flags);
        } else {
            GuideContent.ProgrammeDetails((GuideViewModel) first, (GuideState) second, (Set) third, (AppServices) fourth,
                    (Callback1) fifth, scope, flags);
        }
        return Unit.INSTANCE;
    }
}
