package unnamed;

import androidx.compose.runtime.InvalidationResult;
import java.util.HashSet;

/**
 * The owner of LayoutNodeState scopes (the composition holding them): a scope hands its
 * invalidations on to it, and on release marks it detached and drops its observers.
 */
public abstract class Context3 {
    public boolean detached;
    public final HashSet observers = new HashSet();

    /** How the composition takes an invalidation of scope by event (a changed state object). */
    public abstract InvalidationResult handleEvent(LayoutNodeState scope, Object event);
}
