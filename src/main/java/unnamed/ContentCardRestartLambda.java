/*
 * Holds the fourteen arguments of one ContentCard call plus its two changed words, so the
 * recompose scope can run ContentCard again. invoke hands them back in the same order with the
 * composer it receives and ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes HeroPanelsKt.ContentCard with the arguments it was called with. */
public final class ContentCardRestartLambda implements Function2 {
    public final ContentCardData card;
    public final boolean inMyList;
    public final boolean animate;
    public final nj1 onWatch;
    public final nj1 onEpisodes;
    public final nj1 onMyList;
    public final pj1 onFocusChanged;
    public final FocusRequester watchFocus;
    public final boolean overlayFlag;
    public final String trailerKey;
    public final pj1 onTrailerPlaying;
    public final boolean compact;
    public final nj1 active;
    public final boolean noTrailer;
    /**
     * Compose keeps three bits per parameter, ten parameters to an int, so ContentCard's fourteen
     * parameters need two words. changed covers card through trailerKey, and changed1 covers the
     * four from onTrailerPlaying to noTrailer.
     */
    public final int changed;
    public final int changed1;

    public ContentCardRestartLambda(ContentCardData card, boolean inMyList, boolean animate, nj1 onWatch, nj1 onEpisodes, nj1 onMyList, pj1 onFocusChanged, FocusRequester watchFocus, boolean overlayFlag, String trailerKey, pj1 onTrailerPlaying, boolean compact, nj1 active, boolean noTrailer, int changed, int changed1) {
        this.card = card;
        this.inMyList = inMyList;
        this.animate = animate;
        this.onWatch = onWatch;
        this.onEpisodes = onEpisodes;
        this.onMyList = onMyList;
        this.onFocusChanged = onFocusChanged;
        this.watchFocus = watchFocus;
        this.overlayFlag = overlayFlag;
        this.trailerKey = trailerKey;
        this.onTrailerPlaying = onTrailerPlaying;
        this.compact = compact;
        this.active = active;
        this.noTrailer = noTrailer;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the first word gets bit 0 (force) before updateChangedFlags, since that bit lives
        // in the first word; changed1 goes through updateChangedFlags as it is.
        HeroPanelsKt.ContentCard(card, inMyList, animate, onWatch, onEpisodes, onMyList, onFocusChanged, watchFocus, overlayFlag, trailerKey, onTrailerPlaying, compact, active, noTrailer, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
