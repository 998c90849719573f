package unnamed;

/**
 * Base of the app's own exceptions: a message, an optional cause, a flag and a kind code.
 */
public class AppException extends Exception {
    public final boolean flag;
    public final int kind;

    public AppException(String message, Throwable cause, boolean flag, int kind) {
        super(message, cause);
        this.flag = flag;
        this.kind = kind;
    }
}
