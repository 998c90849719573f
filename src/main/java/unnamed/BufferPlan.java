package unnamed;

/**
 * One player's buffer settings: the durations, the byte target (-1 lets the load control size it
 * from the selected tracks) and whether the back buffer is kept from keyframes.
 */
public final class BufferPlan {
    public final boolean live;
    public final BufferDurations durations;
    public final int targetBytes;
    public final boolean retainBackBuffer;

    public BufferPlan(boolean live, BufferDurations durations, int targetBytes, boolean retainBackBuffer) {
        this.live = live;
        this.durations = durations;
        this.targetBytes = targetBytes;
        this.retainBackBuffer = retainBackBuffer;
    }

    /** The byte budget as reported: the target, or -1 when the load control picks it. */
    public long getBudget() {
        return targetBytes;
    }
}
