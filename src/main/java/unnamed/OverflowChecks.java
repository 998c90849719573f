package unnamed;

/** The overflow errors of Kotlin's counting and indexing loops. */
public final class OverflowChecks {
    private OverflowChecks() {
    }

    public static void countOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
