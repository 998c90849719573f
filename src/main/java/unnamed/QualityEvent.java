package unnamed;

/** A quality change as the metrics keep it, with its time in ms since the session start. */
public final class QualityEvent {
    public final QualityChange change;
    public final Long atMs;

    public QualityEvent(QualityChange change, Long atMs) {
        this.change = change;
        this.atMs = atMs;
    }
}
