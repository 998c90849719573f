package unnamed;

/** A setup form that failed a check: the message shown under the fields. */
public final class InvalidSource {
    public final String message;

    public InvalidSource(String message) {
        this.message = message;
    }
}
