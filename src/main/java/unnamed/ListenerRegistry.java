package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide listeners, each a SuspendFunction of the value it is told about. The list is read
 * and changed only while LOCK is held.
 */
public final class ListenerRegistry {
    public static final Object LOCK = new Object();
    public static final List listeners = new ArrayList();

    private ListenerRegistry() {
    }
}
