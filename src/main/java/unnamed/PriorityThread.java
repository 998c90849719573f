package unnamed;

import android.os.Process;

/** Thread that lowers its own priority before running its task. */
public final class PriorityThread extends Thread
{
    @Override
    public final void run() {
        // Priority 10 is Android's background level. It is set inside run so that it applies to
        // this thread, not the creating thread.
        Process.setThreadPriority(10);
        super.run();
    }

    public PriorityThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
