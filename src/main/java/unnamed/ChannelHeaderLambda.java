/*
 * Serves as the restart block of two hero-panel composables: kind picks which one, and the
 * arguments saved at construction are replayed whenever Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes HeroPanelsKt.ChannelHeader (kind 0) or HeroPanelsKt.MetadataLines (kind 1) with the
 * arguments it was called with; both take the item, a bottom padding and the default mask.
 */
public final class ChannelHeaderLambda implements Function2 {
    public final ContentData contentData;
    public final int bottomPadding;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public ChannelHeaderLambda(ContentData contentData, int bottomPadding, int changed, int defaults, byte kind) {
        this.contentData = contentData;
        this.bottomPadding = bottomPadding;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only 0 selects ChannelHeader; any other byte, not just 1, reaches MetadataLines.
        if (kind == 0) {
            // Only changed gains the force bit; defaults goes back unchanged, so the same
            // parameters fall back to their defaults as in the first call.
            HeroPanelsKt.ChannelHeader(contentData, bottomPadding, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        } else {
            HeroPanelsKt.MetadataLines(contentData, bottomPadding, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        }
        return Unit.INSTANCE;
    }
}
