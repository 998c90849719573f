package unnamed;

/** The composition context's default locals: the empty persistent map. */
public final class DefaultPolicies {
    public static final PersistentMap DEFAULT = PersistentMap.EMPTY;

    private DefaultPolicies() {
    }
}
