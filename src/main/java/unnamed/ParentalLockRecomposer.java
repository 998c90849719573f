/*
 * Holds the lock list's state, repository, update callback and changed flags so that Compose can
 * call GroupAndChannelLockList again. invoke takes the composer and ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AppUtils.GroupAndChannelLockList (kind 12): the list again with the same arguments. */
public final class ParentalLockRecomposer implements Function2 {
    private final ParentalState state;
    private final MediaRepository repository;
    private final Action1 onUpdate;
    private final int changed;

    public ParentalLockRecomposer(ParentalState state, MediaRepository repository, Action1 onUpdate, int changed, byte kind) {
        this.state = state;
        this.repository = repository;
        this.onUpdate = onUpdate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set in changed before updateChangedFlags (for example, 4 becomes 5), and the
        // composer reaches the list through ComposeScope.of.
        AppUtils.GroupAndChannelLockList(state, repository, onUpdate, ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
