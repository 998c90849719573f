/*
 * Restart lambda for WideCardArtwork, holding its item, its artwork state and its changed bits so
 * Compose can call it again. invoke ignores kind and the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/** Recomposes CardComponents.WideCardArtwork (kind 9) with the arguments it was called with. */
public final class LicenceRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final CardItem item;
    public final MutableState artworkLoaded;

    public LicenceRestart(byte kind, int changed, CardItem item, MutableState artworkLoaded) {
        this.kind = kind;
        this.changed = changed;
        this.item = item;
        this.artworkLoaded = artworkLoaded;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets Compose's force bit, so this rerun recomposes instead of skipping.
        CardComponents.WideCardArtwork(item, artworkLoaded, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
