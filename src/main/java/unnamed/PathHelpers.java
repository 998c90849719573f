package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Kotlin's File.resolve: a relative child is placed under the parent, an absolute one is kept.
 */
public final class PathHelpers {
    private PathHelpers() {
    }

    public static File resolve(File parent, String child) {
        return FilesKt.resolve(parent, child);
    }
}
