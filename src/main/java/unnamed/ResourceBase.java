/*
 * Abstract coroutine dispatcher that is also closeable; its static block only touches the
 * dispatcher key.
 */
package unnamed;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ResourceBase extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        CoroutineDispatcher.Key.getClass();
    }
}
