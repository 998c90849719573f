package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import java.util.Collections;
import java.util.List;

/**
 * The SCTE-35 splice commands that carry values, picked by kind: 0 a private command (identifier
 * and the section's PTS adjustment), 1 a splice insert and 2 a time signal (the splice PTS and the
 * playback position it maps to). A PTS or position of -9223372036854775807 (C.TIME_UNSET) means
 * none was given.
 */
public final class TimedCommand extends BaseFeature {
    private static final long TIME_UNSET = -9223372036854775807L;

    public final byte kind;
    public final long first;
    public final long second;
    public final List components;

    /** Kind 0: identifier and PTS adjustment; kind 2: splice PTS and playback position. */
    public TimedCommand(byte kind, long first, long second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.components = Collections.emptyList();
    }

    /** A splice insert (kind 1): the programme's splice PTS, its playback position, its components. */
    public TimedCommand(long spliceTime, long playbackPositionUs, List components) {
        this.kind = 1;
        this.first = spliceTime;
        this.second = playbackPositionUs;
        this.components = Collections.unmodifiableList(components);
    }

    /**
     * Reads a splice_time(): a time_specified flag in the top bit and, when set, a 33-bit PTS to
     * which ptsAdjustment is added modulo 2^33. Without the flag the result is TIME_UNSET.
     */
    public static long parseSpliceTime(long ptsAdjustment, ParsableByteArray reader) {
        long firstByte = reader.readUnsignedByte();
        long ptsTime = TIME_UNSET;
        if ((firstByte & 0x80) != 0) {
            ptsTime = (firstByte & 0x01) << 32 | reader.readUnsignedInt();
            ptsTime += ptsAdjustment;
            ptsTime &= 0x1FFFFFFFFL;
        }
        return ptsTime;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "SCTE-35 PrivateCommand { ptsAdjustment=" + second + ", identifier= " + first + " }";
            case 1:
                return "SCTE-35 SpliceInsertCommand { programSplicePts=" + first + ", programSplicePlaybackPositionUs= "
                        + second + " }";
            default:
                return "SCTE-35 TimeSignalCommand { ptsTime=" + first + ", playbackPositionUs= " + second + " }";
        }
    }
}
