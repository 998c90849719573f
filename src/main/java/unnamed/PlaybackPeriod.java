package unnamed;

import androidx.media3.common.C;
import androidx.media3.exoplayer.source.MediaPeriod;

/**
 * A Media3 MediaPeriod that its holder can mark released (ChildPeriod hands the mark on to the
 * period it wraps) and that tells its read position; a period that keeps nothing for its holder
 * ignores the mark, and one that does not know its read position says C.TIME_UNSET.
 */
public interface PlaybackPeriod extends MediaPeriod, ContinuousLoader {
    default void markReleased() {
    }

    @Override
    default long getReadPositionUs() {
        return C.TIME_UNSET;
    }
}
