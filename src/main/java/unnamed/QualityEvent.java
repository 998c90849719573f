package unnamed;

/**
 * An event of the metrics' event list (rebuffers: PlayerEventHandler adds one as buffering starts)
 * with the ms it lasted, which RollingTimeBuckets.stop adds as the buffering ends; null while open.
 */
public final class QualityEvent {
    public final QualityChange change;
    public Long atMs;

    public QualityEvent(QualityChange change, Long atMs) {
        this.change = change;
        this.atMs = atMs;
    }

    public QualityEvent(QualityChange change) {
        this(change, null);
    }

    public void addElapsed(long elapsedMs) {
        atMs = (atMs == null ? 0L : atMs) + elapsedMs;
    }
}
