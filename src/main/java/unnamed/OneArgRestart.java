/*
 * Replays one of two guide composables when its scope restarts, choosing the composable by kind
 * and passing back the single stored argument with refreshed change flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a one-argument part of the guide: kind 2 GuideContent.TimeRuler, kind 3 GuideContent.ChannelHeader. */
public final class OneArgRestart implements Function2 {
    public final byte kind;
    private final int changed;
    private final Object argument;

    public OneArgRestart(byte kind, int changed, Object argument) {
        this.kind = kind;
        this.changed = changed;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeScope scope = ComposeScope.of(composer);
        // Only kind 2 picks TimeRuler and every other kind falls through to ChannelHeader, so in
        // that case argument must be a ChannelInfo or the cast throws ClassCastException.
        if (kind == 2) {
            GuideContent.TimeRuler((TimeSpan) argument, scope, flags);
        } else {
            GuideContent.ChannelHeader((ChannelInfo) argument, scope, flags);
        }
        return Unit.INSTANCE;
    }
}
