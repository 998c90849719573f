/*
 * Stores one renderPopup call's arguments so the composition runtime can run that call again when
 * its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MediaUtils.renderPopup (kind 2) with the arguments it was called with. */
public final class b4 implements Function2 {
    public final y53 state;
    public final v5 alignment;
    public final wf0 content;
    public final int changed;
    public final byte kind;

    public b4(y53 state, v5 alignment, wf0 content, int changed, byte kind) {
        this.state = state;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of changed forces renderPopup to run its body again rather than skip on
        // unchanged arguments.
        MediaUtils.renderPopup(state, alignment, content, xk1.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
