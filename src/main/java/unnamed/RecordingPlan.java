package unnamed;

import java.util.List;

/**
 * What SyncPlanner decided for one pass: the entries to record now, the running ones whose end
 * has passed, the failures (RecordingFailure) and the volume choice.
 */
public final class RecordingPlan {
    public final List planned;
    public final List expired;
    public final List failures;
    public final VolumeChoice volumeChoice;

    public RecordingPlan(List planned, List expired, List failures, VolumeChoice volumeChoice) {
        this.planned = planned;
        this.expired = expired;
        this.failures = failures;
        this.volumeChoice = volumeChoice;
    }

    public List<Identifier> pending() {
        return planned;
    }

    public List<Identifier> cancelled() {
        return expired;
    }

    public List<RecordingFailure> failures() {
        return failures;
    }

    public VolumeChoice storage() {
        return volumeChoice;
    }
}
