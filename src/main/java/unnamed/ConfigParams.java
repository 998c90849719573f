package unnamed;

import coil3.request.ImageRequest;
import kotlin.coroutines.CoroutineContext;

/**
 * Copies Coil's request defaults with a new coroutine context. As in Kotlin's copy with defaults,
 * mask bit 1, 2 or 3 clear means the interceptor, fetcher or decoder context takes the new one.
 */
public final class ConfigParams {
    private ConfigParams() {
    }

    public static ImageRequest.Defaults copy(ImageRequest.Defaults defaults, CoroutineContext context, Object unused,
            int mask) {
        return defaults.copy(defaults.getFileSystem(),
                (mask & 2) == 0 ? context : defaults.getInterceptorCoroutineContext(),
                (mask & 4) == 0 ? context : defaults.getFetcherCoroutineContext(),
                (mask & 8) == 0 ? context : defaults.getDecoderCoroutineContext(),
                defaults.getMemoryCachePolicy(), defaults.getDiskCachePolicy(), defaults.getNetworkCachePolicy(),
                defaults.getPlaceholderFactory(), defaults.getErrorFactory(), defaults.getFallbackFactory(),
                defaults.getSizeResolver(), defaults.getScale(), defaults.getPrecision(), defaults.getExtras());
    }
}
