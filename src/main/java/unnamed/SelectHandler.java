package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 2: a card's click, handed to the rail's onSelect with the card and its index. */
public final class SelectHandler implements Function0 {
    public final Function2 onSelect;
    public final CardItem card;
    public final int index;
    public final byte kind;

    public SelectHandler(Function2 onSelect, CardItem card, int index, byte kind) {
        this.onSelect = onSelect;
        this.card = card;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(card, index);
        return Unit.INSTANCE;
    }
}
