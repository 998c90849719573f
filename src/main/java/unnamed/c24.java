package unnamed;

/**
 * Kotlin's Ref.ObjectRef under its obfuscated name: a one-slot holder, j the element, that a
 * lambda writes and its caller reads afterwards.
 */
public final class c24 implements java.io.Serializable {
    public Object j;
}
