/*
 * Holds the arguments of a renderLabel call so that Compose can replay the call when its scope
 * restarts.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MediaUtils.renderLabel (kind 1) with the arguments it was called with. */
public final class n8 implements Function2 {
    private final b74 scope;
    private final String text;
    private final long color;
    private final int changed;
    public final byte kind;

    public n8(b74 scope, String text, long color, int changed, byte kind) {
        this.scope = scope;
        this.text = text;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives as the first argument and the second is not read; changed | 1 sets
        // the lowest flag bit before updateChangedFlags adjusts the flags.
        MediaUtils.renderLabel(scope, text, color, xk1.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
