package unnamed;

/**
 * Kotlin's Ref.BooleanRef under its obfuscated name: a one-slot boolean holder, j the element, that
 * a lambda writes and its caller reads afterwards.
 */
public final class y14 implements java.io.Serializable {
    public boolean j;
}
