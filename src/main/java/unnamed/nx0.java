package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor that runs each task at once on the calling thread.
 */
public enum nx0 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
}
