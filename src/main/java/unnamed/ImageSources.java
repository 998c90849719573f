package unnamed;

import coil3.decode.ImageSource;
import coil3.decode.ImageSourceKt;
import okio.FileSystem;
import okio.Path;

/** Coil's file-backed ImageSource factory (ImageSourceKt.ImageSource) (the mask marks the arguments left at their defaults, which are these nulls). */
public final class ImageSources {
    private ImageSources() {
    }

    public static ImageSource create(Path file, FileSystem fileSystem, String diskCacheKey, AutoCloseable closeable, int mask) {
        return ImageSourceKt.ImageSource(file, fileSystem, diskCacheKey, closeable, null);
    }
}
