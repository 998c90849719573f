/*
 * Writes the app's profile file off the calling thread. Phase 0 hands a phase 1 copy of the task
 * to a new single-thread executor. Any other phase writes the profile directly.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WarmUpTask implements Runnable {
    public final byte phase;
    public final Context context;

    public WarmUpTask(Context context, byte b) {
        this.phase = b;
        this.context = context;
    }

    @Override
    public final void run() {
        byte phase = this.phase;
        Context context = this.context;
        switch (phase) {
            case 0:
                // With a core size of 0 and a keep-alive of 0, the executor's single thread exits
                // once its queue is empty, so no thread is kept alive after the write.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new WarmUpTask(context, (byte) 1));
                return;
            default:
                // Writes on this thread with no diagnostics and without forcing a rewrite.
                ProfileInstaller.writeProfile(context);
                return;
        }
    }
}
