/*
 * Supplies one keyed crossfade item's body, forwarding its transition, animation spec and key with
 * the fixed rp.f content.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** One item of MediaUtils.renderKeyedItems: the crossfade content rp.f for key, faded by transition. */
public final class hn0 implements dk1 {
    public final e55 transition;
    public final FiniteAnimationSpec animationSpec;
    public final Object key;

    public hn0(e55 transition, FiniteAnimationSpec animationSpec, Object key) {
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.key = key;
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when changed under mask 3 equals 2 and the composer is skipping: changed 2
        // may skip, while 3 or 0 always recomposes the item.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            CrossfadeContent.item(transition, animationSpec, key, rp.f, c, 0);
        }
        return Unit.INSTANCE;
    }
}
