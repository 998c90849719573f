/*
 * Immutable summary of watching one channel: time to first frame if known, watched time, rebuffer
 * count and total rebuffer time. equals covers these five fields, while hashCode and toString also
 * fold in a fixed false progress flag.
 */
package unnamed;

public final class TuneRecord {
    public final String channel;
    public final Long firstFrameMs;
    public final int rebuffers;
    public final long rebufferMsTotal;
    public final long watchedMs;

    public TuneRecord(String channel, Long firstFrameMs, long watchedMs, int rebuffers, long rebufferMsTotal) {
        this.channel = channel;
        this.firstFrameMs = firstFrameMs;
        this.watchedMs = watchedMs;
        this.rebuffers = rebuffers;
        this.rebufferMsTotal = rebufferMsTotal;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TuneRecord)) {
            return false;
        }
        TuneRecord tuneRecord = (TuneRecord) other;
        return ValueChecks.areEqual(this.channel, tuneRecord.channel) && ValueChecks.areEqual(this.firstFrameMs, tuneRecord.firstFrameMs) && this.watchedMs == tuneRecord.watchedMs && this.rebuffers == tuneRecord.rebuffers && this.rebufferMsTotal == tuneRecord.rebufferMsTotal;
    }

    public final int hashCode() {
        // channel must be non-null because its hash is taken directly; a null firstFrameMs adds 0.
        int hashCode = this.channel.hashCode() * 31;
        Long firstFrame = this.firstFrameMs;
        int watchedHash = ValueHelpers.hashLong((hashCode + (firstFrame == null ? 0 : firstFrame.hashCode())) * 31, 31, this.watchedMs);
        int totalHash = ValueHelpers.hashLong(ValueHelpers.hashInt(this.rebuffers, watchedHash, 31), 31, this.rebufferMsTotal);
        // Adds Boolean.hashCode(false), the constant 1237, after folding channel, firstFrameMs,
        // watchedMs, rebuffers and rebufferMsTotal with multiplier 31.
        return Boolean.hashCode(false) + totalHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Tune(channel=");
        sb.append(this.channel);
        sb.append(", firstFrameMs=");
        sb.append(this.firstFrameMs);
        sb.append(", watchedMs=");
        sb.append(this.watchedMs);
        sb.append(", rebuffers=");
        sb.append(this.rebuffers);
        sb.append(", rebufferMsTotal=");
        sb.append(this.rebufferMsTotal);
        // Always written as false, since no field holds a progress state.
        sb.append(", inProgress=false");
        sb.append(")");
        return sb.toString();
    }
}
