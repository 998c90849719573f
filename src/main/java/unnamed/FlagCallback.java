package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;

/**
 * Kinds 15 (the episodes section) and 16 (the similar section) of a detail screen: each time the
 * section is placed, stores its top, in pixels down the scrolling content, in flag (a Float), which
 * the section's focus handler scrolls to.
 */
public final class FlagCallback implements SuspendFunction {
    public final MutableState flag;
    public final byte kind;

    public FlagCallback(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        LayoutCoordinates coordinates = (LayoutCoordinates) input;
        long position = LayoutCoordinatesKt.positionInParent(coordinates);
        flag.setValue(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        return Unit.INSTANCE;
    }
}
