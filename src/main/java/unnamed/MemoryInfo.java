package unnamed;

/** A memory reading for sizing the player's buffer, in bytes; totalRam is 0 when unknown. */
public final class MemoryInfo {
    public final boolean lowRam;
    public final long maxHeap;
    public final long usedHeap;
    public final long totalRam;

    public MemoryInfo(boolean lowRam, long maxHeap, long usedHeap, long totalRam) {
        this.lowRam = lowRam;
        this.maxHeap = maxHeap;
        this.usedHeap = usedHeap;
        this.totalRam = totalRam;
    }
}
