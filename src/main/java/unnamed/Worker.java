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

    /** The deferred prepare step: finishes preparing once the tracks are known. */
    public abstract void runDeferred();
}
