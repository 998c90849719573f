/*
 * Holds an Okio FileMetadata's values in public fields. of copies a FileMetadata in, toMetadata
 * builds a new one from the fields, and toString prints through that rebuilt value.
 */
package unnamed;

import java.util.Map;
import okio.FileMetadata;
import okio.Path;

/** Okio's FileMetadata as fields (ub1.x): what a path is, its symlink target, size and times. */
public final class PathInfo {
    public final boolean regularFile;
    public final boolean directory;
    public final Path linkTarget;
    /**
     * These are boxed like Okio's own nullable values, so size and the three times can be null
     * when the file system does not report them.
     */
    public final Long size;
    public final Long createdAtMillis;
    public final Long modifiedAtMillis;
    public final Long accessedAtMillis;
    public final Map extras;

    public PathInfo(boolean regularFile, boolean directory, Path linkTarget, Long size, Long createdAtMillis,
                    Long modifiedAtMillis, Long accessedAtMillis, Map extras) {
        this.regularFile = regularFile;
        this.directory = directory;
        this.linkTarget = linkTarget;
        this.size = size;
        this.createdAtMillis = createdAtMillis;
        this.modifiedAtMillis = modifiedAtMillis;
        this.accessedAtMillis = accessedAtMillis;
        this.extras = extras;
    }

    /** metadata as a PathInfo, null for null. */
    public static PathInfo of(FileMetadata metadata) {
        // A null metadata yields null instead of a PathInfo, so callers must check the result.
        if (metadata == null) {
            return null;
        }
        return new PathInfo(metadata.isRegularFile(), metadata.isDirectory(), metadata.getSymlinkTarget(),
                metadata.getSize(), metadata.getCreatedAtMillis(), metadata.getLastModifiedAtMillis(),
                metadata.getLastAccessedAtMillis(), metadata.getExtras());
    }

    public FileMetadata toMetadata() {
        // Built fresh on each call from the current field values, passed in the argument order
        // FileMetadata's constructor expects.
        return new FileMetadata(regularFile, directory, linkTarget, size, createdAtMillis, modifiedAtMillis,
                accessedAtMillis, extras);
    }

    @Override
    public String toString() {
        return toMetadata().toString();
    }
}
