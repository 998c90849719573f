package unnamed;

import androidx.media3.common.MediaLibraryInfo;

/**
 * Media3's MediaLibraryInfo under its used name: a(name) registers a library module.
 */
public final class bv2 {
    private bv2() {
    }

    public static void a(String name) {
        MediaLibraryInfo.registerModule(name);
    }
}
