package unnamed;

/**
 * Where a catalogue and guide refresh stands: running, finished, or failed.
 */
public enum SyncStatus {
    RUNNING,
    DONE,
    FAILED
}
