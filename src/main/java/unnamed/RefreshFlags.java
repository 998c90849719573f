/*
 * Holds two shared AtomicBoolean flags, refreshRunning and pendingRefresh, both starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RefreshFlags {

    public static final AtomicBoolean refreshRunning = new AtomicBoolean(false);

    public static final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
}
