package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx's dispatchers under the name the providers read: BACKGROUND is Dispatchers.Default,
 * io Dispatchers.IO.
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getDefault();
    /** Dispatchers.IO. */
    public static final IoDispatcher io = IoDispatcher.INSTANCE;

    private DispatcherHolder() {
    }
}
