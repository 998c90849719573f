package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Decides how a suspended caller continues once the value it waits for has arrived.
 */
public interface Coordinator {
    void resume(Continuation owner, Object value);
}
