/*
 * Keeps a badge's number and changed mask so that Compose can later call invoke with a composer
 * and rerun ChannelNumberBadge.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AppUtils.ChannelNumberBadge: the badge again with the same number. */
public final class ChannelBadgeRecompose implements Function2 {
    private final int number;
    private final int changed;

    public ChannelBadgeRecompose(int number, int changed) {
        this.number = number;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing 1 sets the force bit, so the rerun recomposes instead of skipping.
        AppUtils.ChannelNumberBadge(number, ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
