/*
 * Function2 that re-runs Composables.render with arguments captured at construction. Compose can
 * call it with a Composer and an Integer to restart the rendering.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendInvoker2 implements Function2 {
    public final Function2 offsetState;
    public final Modifier contentState;
    public final Function2 leftPad;
    public final Function2 rightPad;
    public final int flags;
    public final byte mode;

    public SuspendInvoker2(Function2 offsetState, Modifier contentState, Function2 leftPad, Function2 rightPad, int flags, int mode) {
        this.offsetState = offsetState;
        this.contentState = contentState;
        this.leftPad = leftPad;
        this.rightPad = rightPad;
        this.flags = flags;
        // The mode is narrowed to a byte, so only its low 8 bits survive.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured flags have bit 1 set before going through ComposerUtils.updateChangedFlags.
        // The result, together with the composer and the other captured values, is passed to
        // render.
        Composables.render(this.offsetState, this.contentState, this.leftPad, this.rightPad, composer, ComposerUtils.updateChangedFlags(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
