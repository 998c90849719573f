/*
 * Holds one window's playback metrics; WindowsReport keeps these in order alongside their shared
 * window length.
 */
package unnamed;

import java.util.Map;

/** One metrics window of a playback report; offsetSeconds is where it starts in the session. */
public final class WindowReport {
    public final int offsetSeconds;
    /**
     * The boxed types can be null, so bitrate, buffer levels and memory may be absent while
     * rebuffers and rebufferMs are always set.
     */
    public final Integer kbps;
    public final Double lowestBufferSeconds;
    public final Double averageBufferSeconds;
    public final int rebuffers;
    public final long rebufferMs;
    public final Map<PlaybackEvent, Integer> events;
    public final Integer memoryMb;

    public WindowReport(int offsetSeconds, Integer kbps, Double lowestBufferSeconds, Double averageBufferSeconds, int rebuffers,
            long rebufferMs, Map<PlaybackEvent, Integer> events, Integer memoryMb) {
        this.offsetSeconds = offsetSeconds;
        this.kbps = kbps;
        this.lowestBufferSeconds = lowestBufferSeconds;
        this.averageBufferSeconds = averageBufferSeconds;
        this.rebuffers = rebuffers;
        this.rebufferMs = rebufferMs;
        this.events = events;
        this.memoryMb = memoryMb;
    }
}
