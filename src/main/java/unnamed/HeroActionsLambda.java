/*
 * Captures every argument of one HeroPanelsKt.HeroActions call (the content, the list state, the
 * nj1 callbacks, the focus requesters and the mute state), so that invoke can replay the call with
 * the Composer that Compose passes in when the scope recomposes. The second argument to invoke is
 * ignored, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes HeroPanelsKt.HeroActions with the arguments it was called with. */
public final class HeroActionsLambda implements Function2 {
    public final ContentData contentData;
    public final boolean inMyList;
    public final nj1 onWatch;
    public final nj1 onEpisodes;
    public final nj1 onMyList;
    public final FocusRequester watchFocus;
    public final nj1 onTrailer;
    public final FocusRequester trailerFocus;
    /**
     * A boxed Boolean, so it may hold null; it is handed to HeroActions as it is.
     */
    public final Boolean muted;
    public final nj1 onMute;
    public final int changed;

    public HeroActionsLambda(ContentData contentData, boolean inMyList, nj1 onWatch, nj1 onEpisodes, nj1 onMyList, FocusRequester watchFocus, nj1 onTrailer, FocusRequester trailerFocus, Boolean muted, nj1 onMute, int changed) {
        this.contentData = contentData;
        this.inMyList = inMyList;
        this.onWatch = onWatch;
        this.onEpisodes = onEpisodes;
        this.onMyList = onMyList;
        this.watchFocus = watchFocus;
        this.onTrailer = onTrailer;
        this.trailerFocus = trailerFocus;
        this.muted = muted;
        this.onMute = onMute;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // As in HeaderUpdate, bit 0 of the changed flags is set before updateChangedFlags, so the
        // replay is not skipped.
        HeroPanelsKt.HeroActions(contentData, inMyList, onWatch, onEpisodes, onMyList, watchFocus, onTrailer, trailerFocus, muted, onMute, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
