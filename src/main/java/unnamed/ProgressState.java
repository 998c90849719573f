package unnamed;

/** State of a progress display; IDLE while nothing runs. */
public enum ProgressState {
    IDLE
}
