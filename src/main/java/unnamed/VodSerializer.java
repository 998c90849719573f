package unnamed;

/**
 * The serializer source of a film or series record: VodItem's companion.
 */
public final class VodSerializer {
    public static final VodItemCompanion INSTANCE = VodItem.Companion;

    private VodSerializer() {
    }
}
