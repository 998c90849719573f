/*
 * Two-argument callback, a Composer and an Integer, that draws one lazy layout item again. It
 * calls Item on the held provider with the stored index, key and change flags. The kind byte
 * chooses one of two branches, and both make the same call.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate implements Function2 {
    public final byte kind;
    public final LazyLayoutItemProvider holder;
    public final int index;
    public final Object key;
    public final int changed;

    public ComposableDelegate(LazyLayoutItemProvider composableContentHolder2, int i, Object obj, int i2, byte b) {
        this.kind = b;
        this.holder = composableContentHolder2;
        this.index = i;
        this.key = obj;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                LazyLayoutItemProvider listItemContent = (LazyLayoutItemProvider) this.holder;
                ((Integer) obj2).intValue();
                // The Integer argument is only cast, and its value is unused. The stored flags get
                // their lowest bit set before updateChangedFlags adjusts them.
                listItemContent.Item(this.index, this.key, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                LazyLayoutItemProvider gridItemContent = (LazyLayoutItemProvider) this.holder;
                ((Integer) obj2).intValue();
                gridItemContent.Item(this.index, this.key, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}
