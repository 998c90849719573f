package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.Unit;

/** A one-argument transform chosen by kind. */
public final class ByteTransform implements SuspendFunction {
    public final byte kind;

    public ByteTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4: {
                // A detail screen's header: its backdrop and scrims are clipped to its bounds.
                ((androidx.compose.ui.graphics.GraphicsLayerScope) value).setClip(true);
                return Unit.INSTANCE;
            }
            case 5: {
                // A detail screen's scrolling column: not a focus target itself, only its children.
                ((FocusProperties) value).setCanFocus(false);
                return Unit.INSTANCE;
            }
            case 6:
                // A detail screen's rail: a focused card changes nothing else on the screen.
                return Unit.INSTANCE;
            case 11: {
                // A split state's saved list: start size, then whether it runs vertically.
                java.util.List saved = (java.util.List) value;
                Orientation orientation = (Boolean) saved.get(1) ? Orientation.Vertical : Orientation.Horizontal;
                return new DraggableSplitState(orientation, (Float) saved.get(0));
            }
            case 17: {
                // A query parameter: "name=value".
                Pair2 pair = (Pair2) value;
                return pair.first + "=" + pair.second;
            }
            default:
                throw new IllegalArgumentException("ByteTransform kind " + kind + " is not built here");
        }
    }
}
