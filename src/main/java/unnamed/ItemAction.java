/*
 * Adapts a stored row configuration to the two-argument dk1 callback: the first argument becomes a
 * ComposeScope, the second is ignored, and Unit is always returned.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Holds the arguments for one row. Each call to h replays SettingsRows.radioRow with them.
 */
public final class ItemAction implements dk1 {
    public final ComposableLambda style;
    public final int count;
    public final boolean enabled;
    public final boolean visible;
    public final long tint;
    public final byte mode;
    public final Modifier modifier;
    public final String title;

    public ItemAction(boolean enabled, boolean visible, String title, long tint,
               Modifier modifier, ComposableLambda style, int count, int action) {
        this.enabled = enabled;
        this.visible = visible;
        this.title = title;
        this.tint = tint;
        this.modifier = modifier;
        this.style = style;
        this.count = count;
        // The action is narrowed to a byte, so values outside -128..127 wrap; 300 becomes 44.
        this.mode = (byte) action;
    }

    @Override
    public final Object h(Object scope, Object flags) {
        ComposeScope composeScope = ComposeScope.of(scope);
        // The low bit is forced on before merging, so count 4 goes in as 5 while 5 stays 5.
        int bits = ComposerUtils.mergeFlags(this.count | 1);
        SettingsRows.radioRow(this.enabled, this.visible, this.title, this.tint, this.modifier,
                this.style, composeScope, bits, this.mode);
        return Unit.INSTANCE;
    }
}
