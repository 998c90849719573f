package unnamed;

import java.util.ArrayList;

/** A list a SourceTreeBuilder is given to record its entries in (instead of a new one). */
public class ChildrenStore extends ArrayList {
}
