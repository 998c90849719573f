package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The banner's progress row content (kind 5): the programme's start, a bar at its progress, its end. */
public final class ProgressContent implements Function2 {
    private final ChannelCardData card;

    public ProgressContent(ChannelCardData card, byte kind) {
        this.card = card;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ChannelArt.progress(card.startTime, card.progress, card.endTime, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
