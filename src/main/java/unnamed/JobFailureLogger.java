/*
 * Coroutine exception handler that logs a failed job's exception class name under one fixed tag,
 * with a message chosen by a kind byte. Each view-model constructor fixes its kind (1, 3 or 5) and
 * registers under ThemeTokens.exceptionHandlerKey. The general constructor accepts any key and
 * kind.
 */
package unnamed;

import android.util.Log;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class JobFailureLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte kind;

    public JobFailureLogger(BrowseViewModel owner) {
        super(ThemeTokens.exceptionHandlerKey);
        kind = 1;
    }

    private final void ignoreFailure(CoroutineContext context, Throwable th) {}

    private final void discardFailure(CoroutineContext context, Throwable th) {}

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        // Kind 0 logs a scope-wide message, and kinds 1 and 3 prefix the view model's simple class
        // name. Kinds 2 and 4 log nothing. Any other kind, such as 5, logs with GuideViewModel's
        // name and then falls into case 4's return. Only the class name is written, never the
        // message or stack; kind 3 with an IOException logs "PlaylistViewModel job failed:
        // java.io.IOException".
        switch (kind) {
            case 0:
                {
                    Log.e("Orbit", "appScope job failed: ".concat(th.getClass().getName()));
                    return;
                }
            case 1:
                {
                    String simpleName = BrowseViewModel.class.getSimpleName();
                    String name = th.getClass().getName();
                    Log.e("Orbit", new StringBuilder(simpleName).append(" job failed: ").append(name).toString());
                    return;
                }
            case 2:
                break;
            case 3:
                {
                    String simpleName = PlaylistViewModel.class.getSimpleName();
                    String name = th.getClass().getName();
                    Log.e("Orbit", new StringBuilder(simpleName).append(" job failed: ").append(name).toString());
                    break;
                }
            default:
                {
                    String simpleName = GuideViewModel.class.getSimpleName();
                    String name = th.getClass().getName();
                    Log.e("Orbit", new StringBuilder(simpleName).append(" job failed: ").append(name).toString());
                }
            case 4:
                return;
        }
    }

    public JobFailureLogger(CoroutineContext.Key key, byte kind) {
        super(key);
        this.kind = kind;
    }

    public JobFailureLogger(PlaylistViewModel owner) {
        super(ThemeTokens.exceptionHandlerKey);
        kind = 3;
    }

    public JobFailureLogger(GuideViewModel owner) {
        super(ThemeTokens.exceptionHandlerKey);
        kind = 5;
    }
}
