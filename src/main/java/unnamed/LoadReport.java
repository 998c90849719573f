package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;

import java.util.Collections;

/** A finished load as Media3's listeners hear of it: its LoadEventInfo. */
public final class LoadReport {
    public final LoadEventInfo info;

    public LoadReport(DataSpecBuilder load) {
        this.info = new LoadEventInfo(load.taskId, load.spec, load.spec.uri, Collections.emptyMap(), load.elapsedMs, load.durationMs, 0L);
    }
}
