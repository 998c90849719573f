/*
 * Singleton CompositionLocalProvider subclass exposed through INSTANCE that adds no members of its
 * own.
 */
package unnamed;

public final class EmptyContext extends CompositionLocalProvider {
    public static final EmptyContext INSTANCE;

    static {
        INSTANCE = new EmptyContext();
    }
}
