/*
 * Compose calls this restart lambda to recompose one of three argument-free markers, chosen by
 * kind. Any kind other than 3 or 4 falls through to PageBadge.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of CardComponents' markers without arguments: kind 3 ActiveIndicator, 4 LiveBadge,
 * 5 PageBadge.
 */
public final class LabelRestart implements Function2 {
    public final int changed;
    public final byte kind;

    public LabelRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets the lowest changed bit, which Compose reads as a request to run the call
        // again rather than skip it. updateChangedFlags then converts the stored flags for the new
        // call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 3:
                CardComponents.ActiveIndicator(flags, (Composer) composer);
                break;
            case 4:
                CardComponents.LiveBadge(flags, (Composer) composer);
                break;
            default:
                CardComponents.PageBadge(flags, (Composer) composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
