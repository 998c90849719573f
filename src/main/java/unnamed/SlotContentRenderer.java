/*
 * Holds the arguments of one SlotLayoutKt.slotContent call as a two-argument lambda. When invoked
 * with a composer, it makes that call again and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SlotContentRenderer extends Lambda implements Function2 {
    public final ComposerState style;
    public final SuspendFunction content;
    public final Modifier modifier;
    public final Shape shape;
    public final ClipPathSpec clipPath;
    public final Function2 onClick;
    public final ColorPalette colors;
    /**
     * Raw changed flags from the capturing call. invoke forces their lowest bit on and passes them
     * through ComposerUtils.updateChangedFlags.
     */
    public final int flags;

    public SlotContentRenderer(ComposerState composerState, SuspendFunction suspendFunction, Modifier modifier, Shape shapeProvider,
            ClipPathSpec clipPathSpec, Function2 function2, ColorPalette colorPalette, int i) {
        super(2);
        this.style = composerState;
        this.content = suspendFunction;
        this.modifier = modifier;
        this.shape = shapeProvider;
        this.clipPath = clipPathSpec;
        this.onClick = function2;
        this.colors = colorPalette;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeScope scope = (ComposeScope) composer;
        ((Number) changed).intValue();
        // The changed argument must be a Number, but its value is ignored; the stored flags are
        // used instead.
        int a = ComposerUtils.updateChangedFlags(this.flags | 1);
        SlotLayoutKt.slotContent(this.style, this.content, this.modifier, this.shape, this.clipPath, this.onClick, this.colors, scope, a);
        return Unit.INSTANCE;
    }
}
