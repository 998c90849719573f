package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation used for control flow: it records no stack trace.
 */
public abstract class ExceptionBase extends CancellationException {
    public final byte kind;

    public ExceptionBase(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
