/*
 * Exposes the constant DEFAULT_VALUE, which the static initializer fixes at 0.
 */
package unnamed;

public abstract class FlagDefaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new IntHolder(0);
    }
}
