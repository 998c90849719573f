package unnamed;

import androidx.media3.exoplayer.source.MediaPeriod;

/**
 * A media period that loads progressively and posts its deferred steps as DeferredTasks: the
 * deferred prepare (runDeferred), a continue-loading request to its callback unless stopped, and
 * the settle after a retry.
 */
public abstract class Worker implements MediaPeriod {
    /** Set once the period is released; later continue-loading requests are dropped. */
    public boolean stopped;
    /** The callback the period was prepared with. */
    public MediaPeriod.Callback period;
    /** Set once a deferred retry has settled. */
    public boolean settled;

    /** One sample queue per track. */
    public SampleBuffer[] sampleQueues = new SampleBuffer[0];
    /** Whether loading has finished (the name the sample streams read). */
    public boolean seekPositionUs;
    /** The loader of the period's media. */
    public TaskLoader loader;
    /** The load error policy; it gives the minimum retry count for nextPositionUs. */
    public PlaybackHandler chunkSource;
    /** The data type of the period's loads (the name the sample streams read). */
    public int nextPositionUs;
    /** The position a pending reset goes to, C.TIME_UNSET when none is pending. */
    public long pendingResetPositionUs = -9223372036854775807L;

    /** Whether a reset to pendingResetPositionUs is pending; reads wait for it. */
    public boolean isPendingReset() {
        return pendingResetPositionUs != -9223372036854775807L;
    }

    /** Called when a track is read: reports its format downstream once. */
    public abstract void selectTrack(int track);

    /** Called when a read of track gave nothing: starts a deferred retry if one waits. */
    public abstract void releaseTrack(int track);

    /** The deferred prepare step: finishes preparing once the tracks are known. */
    public abstract void runDeferred();
}
