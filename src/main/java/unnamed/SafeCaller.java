/*
 * Task whose execute signals the source and then always ends by throwing, passing any throwable
 * out unwrapped.
 */
package unnamed;

public final class SafeCaller extends SignalTask {

    public final SignalSource source;

    public SafeCaller(SignalSource source) {
        this.source = source;
    }

    @Override
    public final void execute() {
        try {
            this.source.signal();
            // Reached only if signal returns normally; this HaltException is caught below and
            // rethrown as is.
            throw new HaltException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
