/*
 * Holds the state for reading an AudioTrack's timestamp: the track, one reusable AudioTimestamp,
 * the last update time, raw position counters, an offset and whether a timestamp is held.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {
    public long lastUpdateMs;
    public final AudioTimestamp audioTimestamp;
    public final AudioTrack audioTrack;
    public long positionOffset;
    public long rawPositionBase;
    public long rawPositionLast;
    public boolean hasTimestamp;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        // Allocated once per tracker, because AudioTrack.getTimestamp fills an object that the
        // caller supplies.
        this.audioTimestamp = new AudioTimestamp();
    }
}
