package unnamed;

import androidx.media3.datasource.DataSpec;

/** A load's event info in the making (Media3's LoadEventInfo): task, spec, time, then its duration. */
public final class DataSpecBuilder {
    public final long taskId;
    public final DataSpec spec;
    public final long elapsedMs;
    public long durationMs;

    public DataSpecBuilder(long taskId, DataSpec spec, long elapsedMs) {
        this.taskId = taskId;
        this.spec = spec;
        this.elapsedMs = elapsedMs;
    }
}
