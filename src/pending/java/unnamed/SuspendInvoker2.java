package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendInvoker2 implements Function2 {
    public final ContentSlot offsetState;
    public final ContentModifier contentState;
    public final ContentSlot leftPad;
    public final ContentSlot rightPad;
    public final int flags;
    public final byte mode;

    public SuspendInvoker2(ContentSlot offsetState, ContentModifier contentState, ContentSlot leftPad, ContentSlot rightPad, int flags, int mode) {
        this.offsetState = offsetState;
        this.contentState = contentState;
        this.leftPad = leftPad;
        this.rightPad = rightPad;
        this.flags = flags;
        // Narrowed to a byte, so values outside -128..127 wrap around.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before every render call.
        Composables.render(this.offsetState, this.contentState, this.leftPad, this.rightPad, composer, ComposerUtils.updateChangedFlags(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
