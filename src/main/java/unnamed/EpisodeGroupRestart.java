/*
 * Keeps the arguments of one DetailComponents.renderEpisodeGroup call so that the call can run
 * again, and invoke passes them back unchanged with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Reruns DetailComponents.renderEpisodeGroup with its arguments and the caller's changed bits. */
public final class EpisodeGroupRestart implements Callback2 {
    public final List episodes;
    public final VodItem item;
    public final Map progressByKey;
    public final String currentKey;
    public final Function1 onSelect;
    /**
     * The changed flags from the original call. Each rerun starts from this captured value.
     */
    public final int changed;

    public EpisodeGroupRestart(List episodes, VodItem item, Map progressByKey, String currentKey, Function1 onSelect, int changed) {
        this.episodes = episodes;
        this.item = item;
        this.progressByKey = progressByKey;
        this.currentKey = currentKey;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedBits) {
        // The changedBits argument is ignored. The flags come from the captured changed value,
        // with bit 1 set and run through updateChangedFlags.
        DetailComponents.renderEpisodeGroup(episodes, item, progressByKey, currentKey, onSelect, xk1.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
