package unnamed;

import android.util.Log;

/**
 * Per-channel timings of PlaybackController2: when the channel was opened (clock ms), how long
 * the first load took to be ready and when its first frame came, and the bytes and stall time
 * seen meanwhile. openSession starts a channel, flush logs and closes it. Callers hold the lock.
 */
public final class SessionStats {
    public final nj1 clock;
    public String channel;
    public long startedAtMs;
    public Long lastBytes;
    public int samples;
    public long bytes;
    public long stallMs;
    public Long readyDelay;
    public long firstFrameTime;
    public int frameCount;

    public SessionStats(nj1 clock) {
        this.clock = clock;
    }

    /** Logs the open channel's figures and closes it; nothing happens without an open channel. */
    public final synchronized void flush() {
        String name = channel;
        if (name == null) {
            return;
        }
        long now = ((Number) clock.b()).longValue();
        Long firstFrameMs = firstFrameTime != 0L ? Long.valueOf(firstFrameTime - startedAtMs) : null;
        Log.i("LumenStats", "channel " + name + ": open " + (now - startedAtMs) + " ms, ready after " + readyDelay
                + " ms, first frame after " + firstFrameMs + " ms, frames " + frameCount + ", bytes " + bytes + ", stalled "
                + stallMs + " ms over " + samples + " samples");
        channel = null;
        readyDelay = null;
        firstFrameTime = 0L;
        frameCount = 0;
    }

    /**
     * A ready state after the start (a seek or a rebuffer) starts the ready and first-frame marks
     * over; the channel stays open.
     */
    public final synchronized void reset() {
        readyDelay = null;
        firstFrameTime = 0L;
    }
}
