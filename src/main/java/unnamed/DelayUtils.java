package unnamed;

/**
 * Titles for saved history entries.
 */
public final class DelayUtils {
    private DelayUtils() {
    }

    /**
     * The title of an episode entry: "S1 E2", followed by " · " and the episode's own title when it
     * has one ("S1 E2 · Pilot"). An entry without season or episode number is no episode: null.
     */
    public static String episodeTitle(MediaItem2 item) {
        if (item == null || item.season == null || item.episode == null) {
            return null;
        }
        String label = "S" + item.season + " E" + item.episode;
        String title = item.episodeTitle;
        if (title != null && !StringUtils.isBlank(title)) {
            return label + " \u00b7 " + title.trim();
        }
        return label;
    }
}
