/*
 * Releasable link to a parent Job that can try to cancel with a cause.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface ParentLink extends Releasable {
   boolean tryCancel(Throwable cause);

   Job getParent();
}
