package unnamed;

import kotlin.jvm.functions.Function1;

/** A group that can be built again: content makes its nodes in the scope it is given. */
public final class GroupState {
    public final Function1 content;

    public GroupState(Function1 content) {
        this.content = content;
    }
}
