package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 27: a card's focus change (a Boolean); the rail's onFocus hears the card when it gains focus. */
public final class FocusHandler implements Function1 {
    public final Function1 onFocus;
    public final CardItem card;
    public final byte kind;

    public FocusHandler(Function1 onFocus, CardItem card, byte kind) {
        this.onFocus = onFocus;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focused) {
        if (Boolean.TRUE.equals(focused)) {
            onFocus.invoke(card);
        }
        return Unit.INSTANCE;
    }
}
