package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Keeps the cancelled runner so handlers can tell which runner the cancellation came from.
 */
public final class IsolatedRunnerCancellationException extends CancellationException {

    public final IsolatedRunner runner;

    public IsolatedRunnerCancellationException(IsolatedRunner runner) {
        super("Cancelled isolated runner");
        this.runner = runner;
    }

    public final IsolatedRunner getRunner() {
        return this.runner;
    }
}
