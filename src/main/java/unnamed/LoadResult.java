package unnamed;

import java.util.Objects;

/**
 * How far the load of one content section has come: its status, the mode it runs in, and how
 * many items are loaded out of how many.
 */
public final class LoadResult {
    public final LoadStatus status;
    public final int mode;
    public final int loaded;
    public final int total;

    public LoadResult(LoadStatus status, int mode, int loaded, int total) {
        status.getClass();
        this.status = status;
        this.mode = mode;
        this.loaded = loaded;
        this.total = total;
    }

    /**
     * Bits of mask pick the defaults: 1 status IDLE, 2 mode 0, 4 loaded 0 and 8 total 0. Without
     * bit 2 the mode is the given one.
     */
    public LoadResult(LoadStatus status, int mode, int mask) {
        this((mask & 1) != 0 ? LoadStatus.IDLE : status, (mask & 2) != 0 ? 0 : mode, 0, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadResult)) {
            return false;
        }
        LoadResult other = (LoadResult) obj;
        return this.status == other.status && this.mode == other.mode && this.loaded == other.loaded && this.total == other.total;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.status, this.mode, this.loaded, this.total);
    }

    @Override
    public String toString() {
        return "LoadResult(status=" + this.status + ", mode=" + this.mode + ", loaded=" + this.loaded + ", total=" + this.total + ")";
    }
}
