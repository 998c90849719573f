package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 27: a card's long press (held OK), handed to the rail's onLongPress with the card; the
 * handler is kept across index changes, so no index goes with it (null).
 */
public final class LongPressHandler implements Function0 {
    public final Function2 onLongPress;
    public final CardItem card;
    public final byte kind;

    public LongPressHandler(Function2 onLongPress, CardItem card, byte kind) {
        this.onLongPress = onLongPress;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onLongPress.invoke(card, null);
        return Unit.INSTANCE;
    }
}
