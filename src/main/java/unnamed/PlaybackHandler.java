/*
 * Bridges Media3's LoadErrorHandlingPolicy to four simpler methods. createSession supplies the
 * fallback choice, getDuration the retry delay and adjustIndex the minimum retry count.
 * onPositionUpdate hears about concluded load tasks and is a no-op unless overridden.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;

public interface PlaybackHandler extends LoadErrorHandlingPolicy {
    PositionValue createSession(
        unnamed.FallbackOptions config,
        LoadErrorInfo initialIndex
    );

    long getDuration(LoadErrorInfo currentIndex);

    default void onPositionUpdate(long positionMs) {
    }

    int adjustIndex(int index);

    // Media3's LoadErrorHandlingPolicy under the names above: a PositionValue is the fallback
    // selection (its type and exclusion time).
    @Override
    default FallbackSelection getFallbackSelectionFor(FallbackOptions fallbackOptions, LoadErrorInfo loadErrorInfo) {
        // A null selection becomes a null FallbackSelection, which Media3 treats as no fallback.
        PositionValue selection = createSession(new unnamed.FallbackOptions(fallbackOptions), loadErrorInfo);
        return selection == null ? null : new FallbackSelection(selection.type, selection.offsetMs);
    }

    @Override
    default long getRetryDelayMsFor(LoadErrorInfo loadErrorInfo) {
        return getDuration(loadErrorInfo);
    }

    @Override
    default void onLoadTaskConcluded(long loadTaskId) {
        // The value passed on is the load task id, not a playback position.
        onPositionUpdate(loadTaskId);
    }

    @Override
    default int getMinimumLoadableRetryCount(int dataType) {
        return adjustIndex(dataType);
    }

    /** The minimum retry count for dataType (getMinimumLoadableRetryCount). */
    default int getNextChunkIndex(int dataType) {
        return getMinimumLoadableRetryCount(dataType);
    }
}
