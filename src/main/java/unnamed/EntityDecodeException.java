/*
 * MarkupException subtype that passes a cause, an optional message and a line number unchanged to
 * its superclass.
 */
package unnamed;

public final class EntityDecodeException extends MarkupException {
    public EntityDecodeException(Exception cause, int line) {
        super(cause, line);
    }

    public EntityDecodeException(String message, Exception cause, int line) {
        super(message, cause, line);
    }
}
