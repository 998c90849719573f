package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import coil3.ComponentRegistry;
import coil3.EventListener;
import coil3.ImageLoader;
import coil3.RealImageLoader;
import coil3.disk.UtilsKt;
import coil3.memory.MemoryCache;
import coil3.request.ImageRequest;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Coil's ImageLoader.Builder with its settings as open fields; build hands them to the real
 * builder. A binding left null gets the builder's own default.
 */
public final class GraphBuilder {
    public final Context application;
    public ImageComponents registry;
    /** The memory cache. */
    public Lazy contextBinding;
    /** The disk cache. */
    public Lazy stateBinding;
    public ImageRequest.Defaults config = ImageRequest.Defaults.DEFAULT;

    public GraphBuilder(Context context) {
        this.application = context.getApplicationContext();
    }

    public ImageLoader build() {
        final Context app = application;
        Lazy memoryCache = contextBinding != null ? contextBinding : LazyKt.lazy(() -> {
            // The builder's own default: a quarter of the app's memory class, 15 % on low-RAM devices.
            ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
            double percent = manager != null && manager.isLowRamDevice() ? 0.15 : 0.25;
            return new MemoryCache.Builder().maxSizePercent(app, percent).build();
        });
        Lazy diskCache = stateBinding != null ? stateBinding : LazyKt.lazy(UtilsKt::singletonDiskCache);
        ComponentRegistry components = registry != null ? registry.toRegistry() : new ComponentRegistry();
        return new ImageLoader.Builder(new RealImageLoader.Options(app, config, memoryCache, diskCache,
                EventListener.Factory.NONE, components, null)).build();
    }
}
