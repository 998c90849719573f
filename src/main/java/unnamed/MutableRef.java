package unnamed;

/**
 * A one-slot holder that a lambda writes and its caller reads afterwards (Kotlin's
 * Ref.ObjectRef, with the slot named value).
 */
public final class MutableRef {
    public Object value;
}
