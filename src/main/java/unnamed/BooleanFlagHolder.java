package unnamed;

/**
 * Base for types that carry one flag fixed at construction.
 */
public abstract class BooleanFlagHolder {
    public final boolean enabled;
    /** The same flag under the name paging load states read it by. */
    public final boolean endOfPaginationReached;

    public BooleanFlagHolder(boolean enabled) {
        this.enabled = enabled;
        this.endOfPaginationReached = enabled;
    }
}
