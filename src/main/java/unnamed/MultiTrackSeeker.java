package unnamed;

import androidx.media3.extractor.SeekMap.SeekPoints;

/**
 * The seek data of a stream with several tracks: one seeker per track. SeekMapImpl asks each for
 * its points and keeps the pair that starts earliest, so every track can begin from it.
 */
public final class MultiTrackSeeker {
    /** Finds the seek points of one track. */
    public interface TrackSeeker {
        SeekPoints seekPointsAt(long timeUs);
    }

    public final TrackSeeker[] seekers;

    public MultiTrackSeeker(TrackSeeker[] seekers) {
        this.seekers = seekers;
    }
}
