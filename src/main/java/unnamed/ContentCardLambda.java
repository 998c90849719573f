/*
 * Holds the arguments of one PosterCard call so the recompose scope can run PosterCard again with
 * them. invoke passes the stored values unchanged, together with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes HeroPanelsKt.PosterCard with the arguments it was called with. */
public final class ContentCardLambda implements Function2 {
    public final String url;
    public final ContentType contentType;
    public final boolean animate;
    public final nj1 active;
    public final nj1 hidden;
    public final nj1 pressed;
    public final kotlin.jvm.functions.Function3 overlay;
    public final int changed;

    public ContentCardLambda(String url, ContentType contentType, boolean animate, nj1 active, nj1 hidden, nj1 pressed, kotlin.jvm.functions.Function3 overlay, int changed) {
        this.url = url;
        this.contentType = contentType;
        this.animate = animate;
        this.active = active;
        this.hidden = hidden;
        this.pressed = pressed;
        this.overlay = overlay;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is not used and the stored flags are sent instead, with bit 0 set to
        // force recomposition: for example, changed 6 becomes 7 before updateChangedFlags.
        HeroPanelsKt.PosterCard(url, contentType, animate, active, hidden, pressed, overlay, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
