package unnamed;

/**
 * The serializer source of a series episode: Episode's companion.
 */
public final class EpisodeSerializer {
    public static final Episode.Companion INSTANCE = Episode.Companion;

    private EpisodeSerializer() {
    }
}
