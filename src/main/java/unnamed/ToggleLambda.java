package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import coil3.compose.AsyncImagePainter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 9 and 16 to 18: a control's focus kept in a flag.
 * Kind 1: the image callback of a wide card's artwork. A loaded image becomes visible; it covers
 * the card (artwork loaded) unless it is a logo, which is drawn inset. Any other state hides it.
 */
public final class ToggleLambda implements Function1, pj1, Handler {
    public final MutableState artworkLoaded;
    public final boolean logo;
    public final State imageVisible;
    public final byte kind;

    public ToggleLambda(MutableState artworkLoaded, boolean logo, State imageVisible, byte kind) {
        this.artworkLoaded = artworkLoaded;
        this.logo = logo;
        this.imageVisible = imageVisible;
        this.kind = kind;
    }

    public ToggleLambda(MutableState flag, byte kind) {
        this(flag, false, null, kind);
    }

    /** The pj1 form of invoke, for callers that hold the lambda as a pj1. */
    @Override
    public Object a(Object state) {
        return invoke(state);
    }

    @Override
    public Object invoke(Object state) {
        // Kinds 9 and the player overlay's 16 to 18 keep a control's focus in the flag.
        if (this.kind == 9 || this.kind >= 16) {
            // The overlay's focus callbacks (DispatchLambda kind 19) hand on the flag itself.
            this.artworkLoaded.setValue(state instanceof Boolean ? state : ((FocusState) state).isFocused());
            return Unit.INSTANCE;
        }
        boolean success = state instanceof AsyncImagePainter.State.Success;
        ((MutableState) imageVisible).setValue(success);
        artworkLoaded.setValue(success && !logo);
        return Unit.INSTANCE;
    }
}
