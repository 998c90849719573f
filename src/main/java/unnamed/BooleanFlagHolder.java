package unnamed;

/**
 * Base for types that carry one flag fixed at construction.
 */
public abstract class BooleanFlagHolder {
    public final boolean enabled;

    public BooleanFlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
