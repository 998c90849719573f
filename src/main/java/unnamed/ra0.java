/*
 * Composable body lambda that draws the match actions from six captured values, skipping when
 * Compose reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The actions offered for the groups a search matched (CurationWidgets.matchActions). */
public final class ra0 implements Function2 {
    public final boolean keepMode;
    public final pj1 onUpdate;
    public final ChannelPrefs filter;
    public final List visible;
    public final int chosenCount;
    public final MutableState query;

    public ra0(boolean keepMode, pj1 onUpdate, ChannelPrefs filter, List visible, int chosenCount, MutableState query) {
        this.keepMode = keepMode;
        this.onUpdate = onUpdate;
        this.filter = filter;
        this.visible = visible;
        this.chosenCount = chosenCount;
        this.query = query;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Bits 0-1 equal 2 only when the caller saw no change: changed=2 with skipping on jumps to
        // the group end, while changed=3 or 0 draws.
        if (((Integer) changed & 3) != 2 || !c.getSkipping()) {
            // Passes 0 flags, so matchActions checks its own arguments.
            CurationWidgets.matchActions(keepMode, onUpdate, filter, visible, chosenCount, query, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
