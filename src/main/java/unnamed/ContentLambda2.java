/*
 * Restartable composable body for a stored VodItem. Kind 0 calls DetailComponents.renderInfo, and
 * any other kind calls renderPosterFallback. Both pass the saved flags after updateChangedFlags
 * with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda2 implements Callback2 {
    public final byte kind;
    public final VodItem content;
    public final int flags;

    public ContentLambda2(VodItem item, int flags, byte kind) {
        this.kind = kind;
        this.content = item;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        byte k = this.kind;
        kotlin.Unit u = UnitValue.INSTANCE;
        int a = this.flags;
        VodItem con = this.content;
        xk1 scope = xk1.of(obj);
        Integer i = (Integer) obj1;
        if (k == 0) {
            // The Integer from the composer is only null-checked; the saved flags, not this value,
            // drive the call.
            i.getClass();
            DetailComponents.renderInfo(con, scope, RecomposeScopeImplKt.updateChangedFlags(a | 1));
            return u;
        } else {
            i.intValue();
            DetailComponents.renderPosterFallback(con, scope, RecomposeScopeImplKt.updateChangedFlags(a | 1));
            return u;
        }
    }
}
