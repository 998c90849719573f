/*
 * Replays HeroPanelsKt.PageDots with the page index and page count it was first given, so the dots
 * redraw for the same values when Compose restarts the scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes HeroPanelsKt.PageDots with the arguments it was called with. */
public final class PageDotsLambda implements Function2 {
    public final int page;
    public final int pageCount;
    public final int changed;

    public PageDotsLambda(int page, int pageCount, int changed) {
        this.page = page;
        this.pageCount = pageCount;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer argument is cast straight to Composer, and the second invoke argument is
        // not read.
        HeroPanelsKt.PageDots(page, pageCount, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
