package unnamed;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * The load error policy of a PlaybackController2 source: the base policy's answers, except that
 * no load is retried once the controller has stopped (no request is current).
 */
public final class ControllerCallback implements LoadErrorHandlingPolicy {
    private final PlaybackController2 controller;
    private final LoadErrorHandlingPolicy base;

    public ControllerCallback(PlaybackController2 controller, LoadErrorHandlingPolicy base) {
        this.controller = controller;
        this.base = base;
    }

    @Override
    public FallbackSelection getFallbackSelectionFor(FallbackOptions fallbackOptions, LoadErrorInfo loadErrorInfo) {
        return base.getFallbackSelectionFor(fallbackOptions, loadErrorInfo);
    }

    @Override
    public long getRetryDelayMsFor(LoadErrorInfo loadErrorInfo) {
        if (controller.currentRequest == null) {
            return C.TIME_UNSET;
        }
        return base.getRetryDelayMsFor(loadErrorInfo);
    }

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        return base.getMinimumLoadableRetryCount(dataType);
    }
}
