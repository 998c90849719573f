package unnamed;

import androidx.media3.exoplayer.upstream.Allocation;

/** One pooled segment of BufferPool: data from offset on (Media3's Allocation, its arguments the other way round). */
public final class b6 {
    public final int offset;
    public final byte[] data;

    public b6(int offset, byte[] data) {
        this.offset = offset;
        this.data = data;
    }

    /** The same bytes as Media3's Allocation. */
    public Allocation toAllocation() {
        return new Allocation(data, offset);
    }
}
