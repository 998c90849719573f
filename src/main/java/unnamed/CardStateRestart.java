/*
 * Keeps the card item, the poster flag, the artwork-loaded state and the change flags of one
 * CardArtwork call. A later invoke with a Composer then runs that same call again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/** Recomposes CardComponents.CardArtwork with the arguments it was called with. */
public final class CardStateRestart implements Function2 {
    public final CardItem item;
    public final boolean poster;
    public final MutableState artworkLoaded;
    public final int changed;

    public CardStateRestart(CardItem item, boolean poster, MutableState artworkLoaded, int changed) {
        this.item = item;
        this.poster = poster;
        this.artworkLoaded = artworkLoaded;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags get their low bit set and pass through updateChangedFlags, so the rerun
        // gets adjusted flags rather than the first call's flags unchanged.
        CardComponents.CardArtwork(item, poster, artworkLoaded, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
