package unnamed;

import java.util.concurrent.Future;

/**
 * Extends Future, so implementations also carry its cancel, done and get methods.
 */
public interface Launcher extends Future {
   void start(LaunchRequest request, LaunchCallback callback);
}
