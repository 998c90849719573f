package unnamed;

/** A local media file a playback was opened from: its path and, from that, its file name. */
public final class MediaFileInfo {
    private final String path;

    public MediaFileInfo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The last path segment, or null for a path that ends in a separator. */
    public String getFileName() {
        if (path == null) {
            return null;
        }
        String name = StringTools.afterLast(path, '/', path);
        return name.length() == 0 ? null : name;
    }
}
