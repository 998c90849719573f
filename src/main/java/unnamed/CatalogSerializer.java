package unnamed;

/**
 * The serializer source of a playlist's catalogue as stored: M3uPlaylist's companion.
 */
public final class CatalogSerializer {
    public static final M3uPlaylistCompanion INSTANCE = M3uPlaylist.Companion;

    private CatalogSerializer() {
    }
}
