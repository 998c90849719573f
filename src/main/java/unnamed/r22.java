package unnamed;

/** A failed Instant parse: the message and the whole input; e() gives the exception to throw. */
public final class r22 {
    public final String a;
    public final String b;

    public r22(String message, String input, byte kind) {
        this.a = message;
        this.b = input;
    }

    public IllegalArgumentException e() {
        return new IllegalArgumentException(a);
    }

    @Override
    public String toString() {
        return a;
    }
}
