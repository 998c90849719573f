package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

/**
 * Media3's video renderer event dispatcher: hands a renderer's events to the player's listener on
 * the player's handler.
 */
public final class PlaybackEventRelay {
    public final Handler handler;
    public final VideoSurfaceListener listener;

    public PlaybackEventRelay(Handler handler, VideoSurfaceListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /** A first frame was rendered to output; without a handler nobody listens. */
    public void renderedFirstFrame(Object output) {
        if (handler != null) {
            handler.post(new PlayerTask(this, output, SystemClock.elapsedRealtime()));
        }
    }

    /** The other renderer events go to the analytics as DispatchRunnables, by the same handler. */
    private void dispatch(Runnable event) {
        if (handler != null) {
            handler.post(event);
        }
    }

    public void decoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        dispatch(new DispatchRunnable(this, decoderName, initializedTimestampMs, initializationDurationMs));
    }

    public void decoderReleased(String decoderName) {
        dispatch(new DispatchRunnable(this, decoderName, (byte) 1));
    }

    public void reportVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {
        dispatch(new DispatchRunnable(frameCount, totalProcessingOffsetUs, this));
    }

    public void videoCodecError(Exception videoCodecError) {
        dispatch(new DispatchRunnable(this, videoCodecError, (byte) 3));
    }

    public void enabled(DecoderCounters decoderCounters) {
        dispatch(new DispatchRunnable(this, decoderCounters, (byte) 4));
    }

    public void inputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        dispatch(new DispatchRunnable(this, format, decoderReuseEvaluation));
    }
}
