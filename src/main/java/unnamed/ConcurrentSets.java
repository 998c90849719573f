/*
 * Holds one constant, NONE, which the static initializer sets to zero.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;

public abstract class ConcurrentSets {
   public static final int NONE;

   static {
      NONE = 0;
      Collections.synchronizedSet(new HashSet<>());
   }
}
