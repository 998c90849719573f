package unnamed;

import java.util.ArrayList;

/**
 * The listeners registered under one key, in the order they were added.
 */
public final class HandlerList extends ArrayList<Object> {
}
