package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.Allocator;

import java.io.IOException;

/** Where ChildPeriod gets the period it stands in for: a media source's createPeriod and its refresh error. */
public interface SourceFactory {
    PlaybackPeriod create(MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs);

    void maybeThrowError() throws IOException;
}
