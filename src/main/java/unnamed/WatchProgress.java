package unnamed;

/**
 * A history entry's watch state as the detail screen reads it, handed on to ItemUtils: completed
 * (past its end less a minute), started (under way and not finished), minutes left, fraction.
 */
public final class WatchProgress {
    private WatchProgress() {
    }

    public static boolean isCompleted(MediaItem2 entry, long nowMillis) {
        return ItemUtils.isResumable(entry, nowMillis);
    }

    public static boolean isStarted(MediaItem2 entry, long nowMillis) {
        return ItemUtils.isFresh(entry, nowMillis);
    }

    public static Integer minutesLeft(MediaItem2 entry) {
        return ItemUtils.remainingMinutes(entry);
    }

    public static double progressFraction(MediaItem2 entry) {
        return ItemUtils.progressFraction(entry);
    }
}
