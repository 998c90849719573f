package unnamed;

/**
 * A storage volume that recordings can be written to, as StorageLister finds it: id is
 * "internal" or the volume uuid, path the "Lumen Recordings" folder on it. Sizes are in bytes
 * and null when unknown; freeBytes is only known for a mounted volume.
 */
public final class Volume {
    public final String id;
    public final String label;
    public final String path;
    public final Long totalBytes;
    public final Long freeBytes;
    public final boolean writable;

    public Volume(String id, String label, String path, Long totalBytes, Long freeBytes, boolean writable) {
        this.id = id;
        this.label = label;
        this.path = path;
        this.totalBytes = totalBytes;
        this.freeBytes = freeBytes;
        this.writable = writable;
    }

    /** The recordings folder, or null when the volume cannot be written to. */
    public String path() {
        return writable ? path : null;
    }

    /** What a recording session keeps to know its volume: the volume id. */
    public String handle() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Volume)) return false;
        Volume volume = (Volume) other;
        return writable == volume.writable && Equality.areEqual(id, volume.id) && Equality.areEqual(label, volume.label)
                && Equality.areEqual(path, volume.path) && Equality.areEqual(totalBytes, volume.totalBytes)
                && Equality.areEqual(freeBytes, volume.freeBytes);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, label, path, totalBytes, freeBytes, writable);
    }

    @Override
    public String toString() {
        return "Volume(id=" + id + ", label=" + label + ", path=" + path + ", totalBytes=" + totalBytes
                + ", freeBytes=" + freeBytes + ", writable=" + writable + ")";
    }
}
