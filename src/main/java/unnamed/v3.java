/*
 * Holds the seven arguments of one renderGroupFilter call so the Compose runtime can run it again
 * when the scope recomposes. The runtime calls invoke with a composer, and invoke hands the stored
 * arguments back to MediaUtils. The second argument of invoke is not read, because every input
 * comes from the fields.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MediaUtils.renderGroupFilter with the arguments it was called with. */
public final class v3 implements Function2 {
    private final ChannelPrefs filter;
    private final String sourceKey;
    private final pj1 loadGroups;
    private final pj1 loadSeen;
    private final dk1 onSeen;
    private final pj1 onUpdate;
    /**
     * These are the caller's changed flags. Before the call, invoke sets bit 0 and passes the
     * result through updateChangedFlags.
     */
    private final int changed;

    public v3(ChannelPrefs filter, String sourceKey, pj1 loadGroups, pj1 loadSeen, dk1 onSeen, pj1 onUpdate, int changed) {
        this.filter = filter;
        this.sourceKey = sourceKey;
        this.loadGroups = loadGroups;
        this.loadSeen = loadSeen;
        this.onSeen = onSeen;
        this.onUpdate = onUpdate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // xk1.of wraps the runtime's composer. It reuses the wrapper it already keeps for that
        // composer.
        MediaUtils.renderGroupFilter(filter, sourceKey, loadGroups, loadSeen, onSeen, onUpdate, xk1.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
