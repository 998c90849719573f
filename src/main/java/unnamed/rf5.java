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
        // MediaUtils hands in no banner once it hides, while the banner still animates out: the
        // last one shown stays drawn meanwhile (as the first commit's ItemContentLambda kind 0 keeps it).
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new zj2[1];
            composer.updateRememberedValue(remembered);
        }
        zj2[] last = (zj2[]) remembered;
        if (first != null) {
            last[0] = (zj2) first;
        }
        if (last[0] != null) {
            PlayerOverlayUi.channelBanner(last[0], (xj2) second, (PlayerUiState) ((State) third).getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
