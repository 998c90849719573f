/*
 * Stands in for a media period whose real child is created later, by createPeriod through
 * sourceFactory, which must be set by then. Calls that come before the child exists are held and
 * replayed when it is made: the prepare callback, a release, and a seek position kept in
 * pendingSeekUs. Most other calls are passed straight to the child and need it to exist. Callbacks
 * from the child are forwarded with this wrapper as their source.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;

public final class ChildPeriod implements PlaybackPeriod, MediaPeriod.Callback {

    public final long startPositionUs;
    public final MediaSource.MediaPeriodId mediaPeriodId;
    /**
     * Holds the sentinel set in the constructor while no seek is pending; prepare and createPeriod
     * then fall back to startPositionUs.
     */
    public long pendingSeekUs;
    public final Allocator loader;
    public SourceFactory sourceFactory;
    public PlaybackPeriod period;
    /**
     * Set by prepare; once non-null, a child is prepared as soon as it is created.
     */
    public MediaPeriod.Callback callback;
    /**
     * Kept so that a child created after release is released straight away.
     */
    public boolean released;

    public ChildPeriod(MediaSource.MediaPeriodId mediaPeriodId, Allocator loader, long startPositionUs) {
        this.mediaPeriodId = mediaPeriodId;
        this.loader = loader;
        this.startPositionUs = startPositionUs;
        this.pendingSeekUs = -9223372036854775807L;
    }

    /**
     * Creates the child at the pending seek position, or else at the start position. The getClass
     * call throws if sourceFactory is unset. A release and a prepare that came earlier are
     * replayed on the new child, in that order.
     */
    public final void createPeriod(MediaSource.MediaPeriodId id) {
        long preparePositionUs = pendingSeekUs;
        if (preparePositionUs == -9223372036854775807L) {
            preparePositionUs = this.startPositionUs;
        }
        SourceFactory factory = this.sourceFactory;
        factory.getClass();
        PlaybackPeriod created = factory.create(id, this.loader, preparePositionUs);
        this.period = created;
        if (this.released) {
            created.markReleased();
        }
        if (this.callback != null) {
            this.period.prepare(this, preparePositionUs);
        }
    }

    @Override
    public final void onContinueLoadingRequested(MediaPeriod source) {
        PlaybackPeriod mp = (PlaybackPeriod) source;
        String tag = Util.DEVICE_DEBUG_INFO;
        // Passes this wrapper, not the child, so the callback sees the period it was given.
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final boolean isLoading() {
        // False until the child exists; continueLoading behaves the same way.
        ContinuousLoader child = period;
        return child != null && child.isLoading();
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        String tag = Util.DEVICE_DEBUG_INFO;
        callback.onPrepared(this);
    }

    @Override
    public final void markReleased() {
        this.released = true;
        PlaybackPeriod child = this.period;
        if (child != null) {
            child.markReleased();
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        // Like the other plain delegates, this throws if called before createPeriod.
        ContinuousLoader child = this.period;
        String tag = Util.DEVICE_DEBUG_INFO;
        return child.getBufferedPositionUs();
    }

    @Override
    public final long getNextLoadPositionUs() {
        PlaybackPeriod child = this.period;
        String tag = Util.DEVICE_DEBUG_INFO;
        return child.getNextLoadPositionUs();
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        PlaybackPeriod child = this.period;
        String tag = Util.DEVICE_DEBUG_INFO;
        return child.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public final void prepare(MediaPeriod.Callback callback, long positionUs) {
        // The callback is stored first; if the child does not exist yet, createPeriod prepares it
        // later using the same position rule.
        this.callback = callback;
        PlaybackPeriod child = this.period;
        if (child != null) {
            long preparePositionUs = this.pendingSeekUs;
            if (preparePositionUs == -9223372036854775807L) {
                preparePositionUs = this.startPositionUs;
            }
            child.prepare(this, preparePositionUs);
        }
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long selectPositionUs = this.pendingSeekUs;
        long positionUs2;
        // A pending seek replaces positionUs only when the player asks for the start position.
        // With start 0 and pending 5,000,000, a positionUs of 0 selects at 5,000,000, but
        // 2,000,000 is kept. The pending value is cleared either way.
        if (selectPositionUs != -9223372036854775807L && positionUs == this.startPositionUs) {
            positionUs2 = selectPositionUs;
        } else {
            positionUs2 = positionUs;
        }
        this.pendingSeekUs = -9223372036854775807L;
        PlaybackPeriod child = this.period;
        String tag = Util.DEVICE_DEBUG_INFO;
        return child.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs2);
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        PlaybackPeriod child = this.period;
        String tag = Util.DEVICE_DEBUG_INFO;
        return child.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        ContinuousLoader child = this.period;
        return child != null && child.continueLoading(loadingInfo);
    }

    @Override
    public final long getReadPositionUs() {
        ContinuousLoader child = this.period;
        String tag = Util.DEVICE_DEBUG_INFO;
        return child.getReadPositionUs();
    }

    @Override
    public final void maybeThrowPrepareError() throws java.io.IOException {
        PlaybackPeriod child = this.period;
        if (child != null) {
            child.maybeThrowPrepareError();
            return;
        }
        SourceFactory factory = this.sourceFactory;
        if (factory != null) {
            factory.maybeThrowError();
        }
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        PlaybackPeriod child = this.period;
        String tag = Util.DEVICE_DEBUG_INFO;
        child.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public final long seekToUs(long positionUs) {
        PlaybackPeriod child = this.period;
        String tag = Util.DEVICE_DEBUG_INFO;
        return child.seekToUs(positionUs);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        ContinuousLoader child = this.period;
        String tag = Util.DEVICE_DEBUG_INFO;
        child.reevaluateBuffer(positionUs);
    }

    /** Hands on to the child, so this may only be called after createPeriod (Media3's MaskingMediaPeriod). */
    @Override
    public final long readDiscontinuity() {
        return this.period.readDiscontinuity();
    }
}
