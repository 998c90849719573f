/*
 * Restart lambda for PosterImage: keeps the url, alpha and compact flag of one call and replays
 * them when Compose reruns that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes HeroPanelsKt.PosterImage with the arguments it was called with. */
public final class PosterImageLambda implements Function2 {
    public final String url;
    public final float alpha;
    public final boolean compact;
    public final int changed;

    public PosterImageLambda(String url, float alpha, boolean compact, int changed) {
        this.url = url;
        this.alpha = alpha;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of changed is set so the rerun recomposes instead of skipping; the second argument
        // is not used.
        HeroPanelsKt.PosterImage(url, alpha, compact, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
