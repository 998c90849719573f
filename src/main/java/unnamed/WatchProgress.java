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

    /** A request that plays entry again from where it stopped; its name and episode title as shown. */
    public static PlaybackRequest toRequest(MediaItem2 entry) {
        String name = entry.seriesTitle != null ? entry.seriesTitle : entry.name;
        String subtitle = entry.episodeTitle;
        if (entry.season != null && entry.episode != null) {
            String code = Pattern2.U(entry.season, entry.episode);
            subtitle = subtitle == null || subtitle.isEmpty() ? code : code + " \u00b7 " + subtitle;
        }
        String url = entry.streamUrl == null ? "" : entry.streamUrl;
        return new PlaybackRequest(url, name, subtitle, true, entry.poster, kotlin.collections.MapsKt.emptyMap(), null, null, true,
                null, Math.max(0.0, entry.position), false);
    }
}
