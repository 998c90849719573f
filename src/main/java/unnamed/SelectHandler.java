package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 2: a card's click, handed to the rail's onSelect with the card and its index. Kind 13: a
 * rail's onItemClick (card, index) on a detail screen, handing the card's item to onPick.
 */
public final class SelectHandler implements Function0, ComposableBody {
    public final Function2 onSelect;
    public final Function1 onPick;
    public final CardItem card;
    public final int index;
    public final byte kind;

    public SelectHandler(Function2 onSelect, CardItem card, int index, byte kind) {
        this.onSelect = onSelect;
        this.card = card;
        this.index = index;
        this.kind = kind;
        this.onPick = null;
    }

    public SelectHandler(Function1 onPick, byte kind) {
        this.onSelect = null;
        this.card = null;
        this.index = 0;
        this.kind = kind;
        this.onPick = onPick;
    }

    @Override
    public Object render(Object card, Object index) {
        onPick.invoke(((CardItem) card).source);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(card, index);
        return Unit.INSTANCE;
    }
}
