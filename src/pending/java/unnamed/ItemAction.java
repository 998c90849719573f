package unnamed;

import kotlin.Unit;

/**
 * Holds the arguments for one row. Each call to h replays ItemRows.itemRow with them.
 */
public final class ItemAction implements dk1 {
    public final ComposableLambdaImpl2 style;
    public final int count;
    public final boolean enabled;
    public final boolean visible;
    public final long duration;
    public final byte mode;
    public final String subtitle;
    public final String title;

    public ItemAction(boolean enabled, boolean visible, String title, long duration,
               String subtitle, ComposableLambdaImpl2 style, int count, int action) {
        this.enabled = enabled;
        this.visible = visible;
        this.title = title;
        this.duration = duration;
        this.subtitle = subtitle;
        this.style = style;
        this.count = count;
        // Narrowed to a byte, so values outside -128..127 wrap.
        this.mode = (byte) action;
    }

    @Override
    public final Object h(Object scope, Object flags) {
        ComposeScope composeScope = (ComposeScope) scope;
        // The low bit of count is forced on before the flags are merged.
        int bits = ComposerUtils.mergeFlags(this.count | 1);
        ItemRows.itemRow(this.enabled, this.visible, this.title, this.duration, this.subtitle,
                this.style, composeScope, bits, this.mode);
        return Unit.INSTANCE;
    }
}
