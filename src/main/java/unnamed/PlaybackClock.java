/*
 * Keeps a media position that advances with real time once started. baseUs is the position at
 * baseElapsedMs, and getPositionUs adds the elapsed wall-clock time since then, mapped through the
 * playback speed. Before start the position stays at baseUs.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.MediaClock;

import android.os.SystemClock;

public final class PlaybackClock implements MediaClock {
    public boolean started;
    public long baseUs;
    public long baseElapsedMs;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;

    public final void resetPosition(long positionUs) {
        this.baseUs = positionUs;
        // Before start only the base is stored; start() later takes the elapsed-time reference.
        if (this.started) {
            this.baseElapsedMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return this.playbackParameters;
    }

    @Override
    public final long getPositionUs() {
        long msToUs;
        long j = this.baseUs;
        if (this.started) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.baseElapsedMs;
            PlaybackParameters playbackParameters = this.playbackParameters;
            // At speed 1 the elapsed milliseconds convert straight to microseconds; other speeds
            // map playout time to media time through the parameters.
            if (playbackParameters.speed == 1.0f) {
                msToUs = Ints.msToUs(elapsedRealtime);
            } else {
                msToUs = playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedRealtime);
            }
            return j + msToUs;
        }
        return j;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        // Fixes the position reached so far before the speed changes.
        if (this.started) {
            resetPosition(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
    }

    public final void start() {
        // A second start() is ignored, so the elapsed-time reference is not reset.
        if (!this.started) {
            this.baseElapsedMs = SystemClock.elapsedRealtime();
            this.started = true;
        }
    }
}
