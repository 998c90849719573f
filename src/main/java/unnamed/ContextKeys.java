package unnamed;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import coil3.compose.LocalPlatformContext_androidKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ContextKeys {
    public static final ProvidableCompositionLocal<Context> KEY;

    /** The coroutine-context key of the dispatcher (CoroutineDispatcher.Key). */
    public static final CoroutineContext.Key<?> RESOURCE = CoroutineDispatcher.Key;

    /** The key of Compose's InfiniteAnimationPolicy element. */
    @SuppressWarnings("unchecked")
    public static final CoroutineContext.Key<CoroutineContext.Element> policyKey =
            (CoroutineContext.Key) androidx.compose.ui.platform.InfiniteAnimationPolicy.Key;

    static {
        // Coil's LocalPlatformContext, which on Android is Compose's LocalContext.
        KEY = LocalPlatformContext_androidKt.getLocalPlatformContext();
    }

    public static Context getPlatformContext(ComposeScope composeScope) {
        return composeScope.read(KEY);
    }

    /** LocalViewModelStoreOwner.current, or null when none is provided. */
    public static androidx.lifecycle.ViewModelStoreOwner currentStoreOwner(androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
