/*
 * Stores the arguments of one MediaUtils.renderGroupRow call and replays that call whenever
 * Compose invokes it with a composer. It returns Unit and ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposes MediaUtils.renderGroupRow with the arguments (and defaults mask) it was called with. */
public final class la0 implements Function2 {
    private final String name;
    private final boolean keepMode;
    private final boolean chosen;
    private final ChannelPrefs filter;
    private final pj1 onUpdate;
    private final Function3 trailing;
    private final int changed;
    private final int defaults;

    public la0(String name, boolean keepMode, boolean chosen, ChannelPrefs filter, pj1 onUpdate, Function3 trailing, int changed, int defaults) {
        this.name = name;
        this.keepMode = keepMode;
        this.chosen = chosen;
        this.filter = filter;
        this.onUpdate = onUpdate;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit before updateChangedFlags adjusts the mask, so a stored
        // 6 goes in as 7. The defaults mask is passed through exactly as stored at construction.
        MediaUtils.renderGroupRow(name, keepMode, chosen, filter, onUpdate, trailing, xk1.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
