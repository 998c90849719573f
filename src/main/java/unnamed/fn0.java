/*
 * Holds the arguments of one crossfade call and replays that call when Compose invokes it with a
 * composer, picking MediaUtils.renderItem or renderKeyedItems by kind.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes MediaUtils' crossfade with the arguments it was called with: kind 0 renderItem
 * (target state and label), kind 1 renderKeyedItems (transition and content key).
 */
public final class fn0 implements Function2 {
    public final Object first;
    public final Modifier modifier;
    public final FiniteAnimationSpec animationSpec;
    public final Object last;
    public final int changed;
    public final byte kind;

    public fn0(Object first, Modifier modifier, FiniteAnimationSpec animationSpec, Object last, int changed, byte kind) {
        this.first = first;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.last = last;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of changed before updateChangedFlags makes the replayed call recompose
        // instead of skipping, so a stored 6 becomes 7 before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            MediaUtils.renderItem(first, modifier, animationSpec, (String) last, xk1.of(composer), flags);
        } else {
            MediaUtils.renderKeyedItems((e55) first, modifier, animationSpec, (pj1) last, xk1.of(composer), flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
