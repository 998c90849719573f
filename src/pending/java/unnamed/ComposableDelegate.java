package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls list or grid item content again with the captured index, key and
 * changed flags. Kind 0 selects list.
 */
public final class ComposableDelegate implements Function2 {
    public final byte kind;
    public final ComposableContentHolder2 holder;
    public final int index;
    public final Object key;
    public final int changed;

    public ComposableDelegate(ComposableContentHolder2 composableContentHolder2, int i, Object obj, int i2, byte b) {
        this.kind = b;
        this.holder = composableContentHolder2;
        this.index = i;
        this.key = obj;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        switch (this.kind) {
            case 0:
                ListItemContent listItemContent = (ListItemContent) this.holder;
                ((Integer) obj2).intValue();
                // The low bit is set on the captured flags before updateChangedFlags adjusts them.
                listItemContent.content(this.index, this.key, (ComposeScope) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                GridItemContent gridItemContent = (GridItemContent) this.holder;
                ((Integer) obj2).intValue();
                gridItemContent.content(this.index, this.key, (ComposeScope) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}
