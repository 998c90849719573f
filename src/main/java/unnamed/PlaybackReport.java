/*
 * Holds one playback session's figures with no behaviour of its own: the constructor sets each
 * final field once, in parameter order, so none can be reassigned after the report is built.
 */
package unnamed;

import java.util.List;

/** The summary of one playback session, sent to the stats listener when the session ends. */
public final class PlaybackReport {
    public final String engine;
    public final String videoCodec;
    /**
     * Boxed Integer, Long and Double fields here and below may hold null, and unboxing one to a
     * primitive then throws NullPointerException, so readers must check first.
     */
    public final Integer videoWidth;
    public final Integer videoHeight;
    public final Integer kbps;
    public final boolean live;
    public final String profile;
    public final EndReason endReason;
    public final long durationMs;
    public final Long timeToFirstFrameMs;
    /**
     * Primitive fields such as live, durationMs and rebufferCount always hold a value and are
     * never null.
     */
    public final int rebufferCount;
    public final long rebufferMs;
    public final Double firstBufferSeconds;
    public final Double averageBufferSeconds;
    public final Long lastSeekMs;
    public final Long bufferBudget;
    public final int droppedFrames;
    /**
     * The same list object the constructor received is stored, neither copied nor wrapped, so a
     * caller that later changes that list changes the report.
     */
    public final List<Integer> errorCodes;
    public final Long indicatedBitrate;
    public final WindowsReport windows;
    public final List<QualityChange> qualityChanges;
    public final ReconnectReport reconnects;

    /**
     * There are twenty-two positional values, and several share a type (Integer, Long, Double), so
     * a swapped pair compiles without complaint yet mislabels the figures.
     */
    public PlaybackReport(String engine, String videoCodec, Integer videoWidth, Integer videoHeight, Integer kbps, boolean live,
            String profile, EndReason endReason, long durationMs, Long timeToFirstFrameMs, int rebufferCount, long rebufferMs,
            Double firstBufferSeconds, Double averageBufferSeconds, Long lastSeekMs, Long bufferBudget, int droppedFrames,
            List<Integer> errorCodes, Long indicatedBitrate, WindowsReport windows, List<QualityChange> qualityChanges,
            ReconnectReport reconnects) {
        this.engine = engine;
        this.videoCodec = videoCodec;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.kbps = kbps;
        this.live = live;
        this.profile = profile;
        this.endReason = endReason;
        this.durationMs = durationMs;
        this.timeToFirstFrameMs = timeToFirstFrameMs;
        this.rebufferCount = rebufferCount;
        this.rebufferMs = rebufferMs;
        this.firstBufferSeconds = firstBufferSeconds;
        this.averageBufferSeconds = averageBufferSeconds;
        this.lastSeekMs = lastSeekMs;
        this.bufferBudget = bufferBudget;
        this.droppedFrames = droppedFrames;
        this.errorCodes = errorCodes;
        this.indicatedBitrate = indicatedBitrate;
        this.windows = windows;
        this.qualityChanges = qualityChanges;
        this.reconnects = reconnects;
    }
}
