package unnamed;

/**
 * Kotlin's Ref.FloatRef under its obfuscated name: a one-slot float holder, j the element, that a
 * lambda writes and its caller reads afterwards.
 */
public final class z14 implements java.io.Serializable {
    public float j;
}
