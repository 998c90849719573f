package unnamed;

/**
 * A one-slot holder that a lambda writes and its caller reads afterwards (Kotlin's
 * Ref.ObjectRef, with the slot named value; serializable as Ref.ObjectRef is).
 */
public final class MutableRef implements java.io.Serializable {
    public Object value;
}
