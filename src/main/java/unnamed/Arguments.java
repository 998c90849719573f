package unnamed;

import java.util.List;

/**
 * Values handed to a layout beside its children, one per child in the children's order.
 */
public final class Arguments {
    public final List values;

    public Arguments(List values) {
        this.values = values;
    }
}
