package unnamed;

/**
 * The durations a load control keeps, in ms. backBufferMs is held as a short: the app's values
 * stay below 32768 ms.
 */
public final class BufferDurations {
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final short backBufferMs;

    public BufferDurations(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs,
            int backBufferMs) {
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.backBufferMs = (short) Math.min(backBufferMs, Short.MAX_VALUE);
    }
}
