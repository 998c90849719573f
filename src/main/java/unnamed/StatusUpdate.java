package unnamed;

/**
 * The refresh scheduler's published status: the run's state, when it ended (epoch ms, 0 while
 * running), how many catalogue items it stored and, for a failure, its reason.
 */
public final class StatusUpdate {
    public final SyncStatus status;
    public final long at;
    public final int count;
    public final String error;

    public StatusUpdate(SyncStatus status, long at, int count, String error) {
        this.status = status;
        this.at = at;
        this.count = count;
        this.error = error;
    }

    /**
     * mask bits 2, 4 and 8 leave at, count and error at their defaults (0, 0, null).
     */
    public StatusUpdate(SyncStatus status, long at, int count, String error, int mask) {
        this(status, (mask & 2) != 0 ? 0L : at, (mask & 4) != 0 ? 0 : count, (mask & 8) != 0 ? null : error);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusUpdate)) {
            return false;
        }
        StatusUpdate update = (StatusUpdate) other;
        return status == update.status && at == update.at && count == update.count && Objects2.areEqual(error, update.error);
    }

    @Override
    public int hashCode() {
        int hash = ((status.hashCode() * 31 + Long.hashCode(at)) * 31 + count) * 31;
        return hash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public String toString() {
        return "StatusUpdate(status=" + status + ", at=" + at + ", count=" + count + ", error=" + error + ")";
    }
}
