/*
 * Exposes the main coroutine dispatcher as a static field set once at class initialization.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class Defaults2 {
    public static final MainCoroutineDispatcher defaultSpec;

    static {
        IoDispatcher ioDispatcher = DispatcherHolder.io;
        defaultSpec = MainDispatcherLoader.mainDispatcher;
    }
}
