package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * This platform's handler for an exception that escapes a coroutine: it goes to the thread's
 * uncaught-exception handler (the app's CrashHandler once LumenApp has installed it).
 */
public final class PlatformServiceProvider extends AbstractCoroutineContextElement implements ServiceProvider {
    public PlatformServiceProvider() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
