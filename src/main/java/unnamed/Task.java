package unnamed;

import java.util.List;

/**
 * A measured item of a lazy layout as the item animator (KeyedTaskScheduler) sees it: the lanes it
 * covers (start, count), its key, its placeables and their offsets, and its size along the main
 * axis. The lazy layouts' measured items implement it.
 */
public abstract class Task {

    /** The first lane the item covers. */
    public abstract int getStart();

    /** How many lanes the item spans. */
    public abstract int getCount();

    public abstract Object getKey();

    /** The item's placeables (androidx.compose.ui.layout.Placeable), one per child. */
    public abstract List getItems();

    /** The position of the placeable at index, packed as an IntOffset (x high, y low 32 bits). */
    public abstract long complete(int index);

    /** The item's height (vertical) or width, plus the spacing after it. */
    public abstract int getMainAxisSizeWithSpacings(boolean isVertical);
}
