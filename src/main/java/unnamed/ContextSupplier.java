package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import kotlin.io.FilesKt;
import okio.Path;

/**
 * The image loader's caches, built from the context: kind 0 the memory cache, kind 1 the disk
 * cache under the cache directory.
 */
public final class ContextSupplier implements ValueSupplier3 {
    public final Context context;
    public final byte kind;

    public ContextSupplier(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // A quarter of the app's memory class, 15 % on low-RAM devices.
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                double percent = manager != null && manager.isLowRamDevice() ? 0.15 : 0.25;
                return new MemoryCache.Builder().maxSizePercent(context, percent).build();
            }
            default:
                // 2 % of the volume, which Coil keeps between 10 MiB and 250 MiB.
                return new DiskCache.Builder()
                        .directory(Path.get(FilesKt.resolve(context.getCacheDir(), "coil3_disk_cache")))
                        .maxSizePercent(0.02)
                        .build();
        }
    }
}
