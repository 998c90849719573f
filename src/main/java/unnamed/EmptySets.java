/*
 * Gives an empty set typed for int arrays, taken from Objects2.emptySet.
 */
package unnamed;

import java.util.Set;

public abstract class EmptySets {
    public static Set<int[]> emptyIntArraySet() { return Objects2.emptySet(); }
}
