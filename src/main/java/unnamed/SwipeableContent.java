/*
 * Replays a back-handler call as a Compose restart lambda. invoke ignores its int argument,
 * derives new flags from the stored changedFlags with bit 1 set, and forwards the vertical flag,
 * content and the defaults switch as 1 or 0 to ArrayUtils.backHandler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwipeableContent implements Function2 {
    public final ValueSupplier3 content;
    public final boolean isVertical;
    public final int changedFlags;
    public final boolean useDefaults;

    public SwipeableContent(boolean z, ValueSupplier3 valueSupplier3, int i, int i2) {
        this.isVertical = z;
        this.content = valueSupplier3;
        this.changedFlags = i;
        // Any non-zero i2 turns defaults on.
        this.useDefaults = i2 != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = ComposeScope.of(obj);
        ((Integer) obj2).getClass();
        int i = ComposerUtils.updateFlags(this.changedFlags | 1);
        ValueSupplier3 valueSupplier3 = this.content;
        ArrayUtils.backHandler(this.isVertical, valueSupplier3, composeScope, i, this.useDefaults ? 1 : 0);
        return Unit.INSTANCE;
    }
}
