package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The playlist form's add, by kind: 2 hands the form's source to onAdd with no name (the list
 * names it from its address; FunctionAdapter2 kind 4, PlaylistViewModel.addPlaylist).
 */
public final class AddAction implements Function1 {
    public final Function2 onAdd;
    public final byte kind;

    public AddAction(Function2 onAdd, byte kind) {
        this.onAdd = onAdd;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object source) {
        onAdd.invoke(source, null);
        return Unit.INSTANCE;
    }
}
