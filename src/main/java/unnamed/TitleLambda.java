package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import coil3.compose.AsyncImagePainter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: the image callback of a card's artwork. A loaded image becomes visible; the card counts
 * its artwork as loaded (covering the card) only for a poster, which fills the box edge to edge.
 * Any other state hides the image again, so the card's name shows.
 */
public final class TitleLambda implements Function1 {
    public final MutableState artworkLoaded;
    public final boolean poster;
    public final State imageVisible;
    public final byte kind;

    public TitleLambda(MutableState artworkLoaded, boolean poster, State imageVisible, byte kind) {
        this.artworkLoaded = artworkLoaded;
        this.poster = poster;
        this.imageVisible = imageVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        boolean success = state instanceof AsyncImagePainter.State.Success;
        ((MutableState) imageVisible).setValue(success);
        artworkLoaded.setValue(success && poster);
        return Unit.INSTANCE;
    }
}
