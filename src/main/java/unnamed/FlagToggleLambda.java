package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1: whether a card's category tint shows: while its artwork does not cover it, or while it
 * is zoomed in.
 */
public final class FlagToggleLambda implements Function0 {
    public final boolean loaded;
    public final State scaledUp;
    public final byte kind;

    public FlagToggleLambda(boolean loaded, State scaledUp, byte kind) {
        this.loaded = loaded;
        this.scaledUp = scaledUp;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return !loaded || Boolean.TRUE.equals(scaledUp.getValue());
    }
}
