/*
 * Passes the stored update callback and channel preferences to the shared reset-order button
 * whenever this lambda is not skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The curation screen's reset-order button content (kind 1), in its line's row. */
public final class gx implements Function3 {
    public final pj1 onUpdate;
    public final ChannelPrefs filter;
    public final byte kind;

    public gx(pj1 onUpdate, ChannelPrefs filter, byte kind) {
        this.onUpdate = onUpdate;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Mask 17 keeps bits 0 and 4 of changed, and only 16 allows skipping: changed 16 may skip,
        // while 17 or 0 always draws the button.
        if (((Integer) changed & 17) != 16 || !c.getSkipping()) {
            CurationWidgets.resetOrderButton(onUpdate, filter, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
