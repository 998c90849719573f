package unnamed;

import androidx.media3.common.VideoSize;
import java.util.List;

/**
 * What PlaybackController2 publishes about its player: the open's timestamp (its generation),
 * whether it plays (isActive), load/buffer flags, the end (needsSync: the position is saved), a
 * pending retry (index, the attempt, and nextFailure) or the final failure, the tracks on offer and
 * the chosen ones, the video quality and aspect, a rescue after an HTTP error, and whether a frame
 * has been shown.
 * Each field has a bit in the masks of the mask constructor and of copy (bit set: keep).
 */
public final class PlayerState2 {
    public final long timestamp;         // bit 0
    public final boolean isActive;       // bit 1
    public final boolean opening;        // bit 2
    public final boolean preparing;      // bit 3
    public final boolean loading;        // bit 4
    public final boolean buffering;      // bit 5
    public final boolean needsSync;      // bit 6
    public final Integer index;          // bit 7
    public final FailureInfo nextFailure; // bit 8
    public final FailureInfo failure;    // bit 9
    public final List audioTracks;       // bit 10
    public final String selectedAudio;   // bit 11
    public final List textTracks;        // bit 12
    public final String selectedText;    // bit 13
    public final VideoQualityInfo quality; // bit 14
    public final Float aspect;           // bit 15
    public final RescueStatus rescue;    // bit 16
    public final boolean activated;      // bit 17
    /**
     * The stream plays, stands paused or was stopped as it should: it is neither opening, preparing,
     * buffering, retrying, failed nor over (what PlayerStateCollector saves a pause on).
     */
    public final boolean isIdle;

    public PlayerState2(long timestamp, boolean isActive, boolean opening, boolean preparing, boolean loading,
            boolean buffering, boolean needsSync, Integer index, FailureInfo nextFailure, FailureInfo failure, List audioTracks,
            String selectedAudio, List textTracks, String selectedText, VideoQualityInfo quality, Float aspect,
            RescueStatus rescue, boolean activated) {
        this.timestamp = timestamp;
        this.isActive = isActive;
        this.opening = opening;
        this.preparing = preparing;
        this.loading = loading;
        this.buffering = buffering;
        this.needsSync = needsSync;
        this.index = index;
        this.nextFailure = nextFailure;
        this.failure = failure;
        this.audioTracks = audioTracks;
        this.selectedAudio = selectedAudio;
        this.textTracks = textTracks;
        this.selectedText = selectedText;
        this.quality = quality;
        this.aspect = aspect;
        this.rescue = rescue;
        this.activated = activated;
        this.isIdle = !opening && !preparing && !buffering && !needsSync && index == null && failure == null;
    }

    /**
     * The initial state: timestamp (bit 0) and opening (bit 2) are taken when their bit is
     * clear, every other field starts empty.
     */
    public PlayerState2(int mask, long timestamp, boolean opening) {
        this((mask & 1) != 0 ? 0L : timestamp, false, (mask & 4) != 0 ? false : opening, false, false, false, false,
                null, null, null, j41.j, null, j41.j, null, null, null, null, false);
    }

    /**
     * A copy with the given values where the mask bit is clear. Opening, preparing and activated
     * take no value: a clear bit ends opening and preparing and marks a frame as shown.
     */
    public static PlayerState2 copy(PlayerState2 state, boolean isActive, boolean loading, boolean buffering,
            boolean needsSync, Integer index, FailureInfo nextFailure, FailureInfo failure, List audioTracks,
            String selectedAudio, List textTracks, String selectedText, VideoQualityInfo quality, Float aspect,
            RescueStatus rescue, int mask) {
        return new PlayerState2(
                state.timestamp,
                (mask & 2) != 0 ? state.isActive : isActive,
                (mask & 4) != 0 && state.opening,
                (mask & 8) != 0 && state.preparing,
                (mask & 16) != 0 ? state.loading : loading,
                (mask & 32) != 0 ? state.buffering : buffering,
                (mask & 64) != 0 ? state.needsSync : needsSync,
                (mask & 128) != 0 ? state.index : index,
                (mask & 256) != 0 ? state.nextFailure : nextFailure,
                (mask & 512) != 0 ? state.failure : failure,
                (mask & 1024) != 0 ? state.audioTracks : audioTracks,
                (mask & 2048) != 0 ? state.selectedAudio : selectedAudio,
                (mask & 4096) != 0 ? state.textTracks : textTracks,
                (mask & 8192) != 0 ? state.selectedText : selectedText,
                (mask & 16384) != 0 ? state.quality : quality,
                (mask & 32768) != 0 ? state.aspect : aspect,
                (mask & 65536) != 0 ? state.rescue : rescue,
                (mask & 131072) == 0 || state.activated);
    }

    public static PlayerState2 copy$default(PlayerState2 state, boolean isActive, boolean loading, boolean buffering,
            boolean needsSync, Integer index, FailureInfo nextFailure, FailureInfo failure, List audioTracks,
            String selectedAudio, List textTracks, String selectedText, VideoQualityInfo quality, Float aspect,
            RescueStatus rescue, int mask) {
        return copy(state, isActive, loading, buffering, needsSync, index, nextFailure, failure, audioTracks,
                selectedAudio, textTracks, selectedText, quality, aspect, rescue, mask);
    }

    /**
     * True while the stream is not moving yet or again: opening, preparing, or retried after it
     * broke off (index set).
     */
    public final boolean getStalled() {
        return opening || preparing || index != null;
    }

    /** The measured stream's label ("4K HDR", "1080p"); null before its tracks are known. */
    public final String getStreamLabel() {
        return StreamLabels.INSTANCE.match(null, quality);
    }

    /**
     * The picture's size from the selected track; its pixel ratio turns width/height into the
     * display aspect. Null before the tracks are known.
     */
    public final VideoSize getVideoSize() {
        if (quality == null || quality.width <= 0 || quality.height <= 0) {
            return null;
        }
        float ratio = aspect != null && aspect > 0f ? aspect * quality.height / quality.width : 1f;
        return new VideoSize(quality.width, quality.height, ratio);
    }
}
