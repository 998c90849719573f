package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * Identifies a media period as Media3's MediaPeriodId does: the period's uid, the sequence number
 * of its window, and for an ad its group and index in the group (-1 for content, where
 * nextGroupIndex names the ad group that follows, or -1).
 */
public final class MediaPeriodKey {
    public final Object periodUid;
    public final long sequenceNumber;
    public final int groupIndex;
    public final int indexInGroup;
    public final int nextGroupIndex;

    public MediaPeriodKey(MediaSource.MediaPeriodId id) {
        this.periodUid = id.periodUid;
        this.sequenceNumber = id.windowSequenceNumber;
        this.groupIndex = id.adGroupIndex;
        this.indexInGroup = id.adIndexInAdGroup;
        this.nextGroupIndex = id.nextAdGroupIndex;
    }

    /** Whether this is an ad period. */
    public boolean hasGroupIndex() {
        return this.groupIndex != -1;
    }
}
