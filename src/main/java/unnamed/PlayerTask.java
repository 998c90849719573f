/*
 * Runnable that reports a rendered first frame for a given video output token at a given position.
 * It always sends event 26 with a RenderedFirstFrameEvent through the player's analytics
 * dispatcher. It then notifies the player's listeners with event 26 only when that token is still
 * the player's current video output, so a frame from a replaced output reaches analytics but not
 * the listeners.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;

public final class PlayerTask implements Runnable {
    public final Object token;
    public final PlaybackEventRelay owner;
    public final long position;

    public PlayerTask(PlaybackEventRelay playbackEventRelay, Object obj, long j) {
        this.owner = playbackEventRelay;
        this.token = obj;
        this.position = j;
    }

    @Override
    public final void run() {
        VideoSurfaceListener videoSurfaceListener = this.owner.listener;
        String str = Ints.TAG;
        Playback videoPlayer = videoSurfaceListener.videoPlayer;
        AnalyticsDispatcher analyticsDispatcher = videoPlayer.analyticsCollector;
        EventTime eventTime = analyticsDispatcher.currentEventTime();
        Object obj = this.token;
        analyticsDispatcher.sendEvent(eventTime, 26, new RenderedFirstFrameEvent(eventTime, obj, this.position));
        // Identity comparison: the token must be the very object currently set as videoOutput.
        if (videoPlayer.videoOutput == obj) {
            videoPlayer.listeners.sendEvent(26, new ListenerInvocation(null, (byte) 11));
        }
    }
}
