package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Scoped content of MediaUtils: kind 0 the player's channel banner (banner, visibility, state).
 */
public final class rf5 implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public rf5(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        PlayerOverlayUi.channelBanner((zj2) first, (xj2) second, (PlayerUiState) ((State) third).getValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
