package unnamed;

import coil3.disk.DiskLruCache;
import kotlinx.coroutines.Dispatchers;
import okio.FileSystem;
import okio.Path;

/**
 * Coil's DiskLruCache in the argument order InputNodeHolder (Coil's RealDiskCache) passes: the
 * size limit, the file system, the directory. Cleanup runs on the IO dispatcher; each entry has
 * Coil's two values (metadata and data).
 */
public final class InputQueue {
    public final DiskLruCache cache;

    public InputQueue(long maxSize, FileSystem fileSystem, Path directory) {
        this.cache = new DiskLruCache(fileSystem, directory, Dispatchers.getIO(), maxSize, 3, 2);
    }
}
