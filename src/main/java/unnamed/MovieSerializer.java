package unnamed;

/**
 * The serializer source of a film record. Films are VodItems of kind MOVIE, so this is VodItem's
 * companion too.
 */
public final class MovieSerializer {
    public static final VodItemCompanion INSTANCE = VodItem.Companion;

    private MovieSerializer() {
    }
}
