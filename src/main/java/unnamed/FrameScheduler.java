package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Runs tasks on the main thread and frame callbacks on the next frame. Tasks go through the handler
 * and also run at the start of a frame, whichever comes first.
 */
public final class FrameScheduler {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public ArrayList pending = new ArrayList();
    public ArrayList queued = new ArrayList();
    public boolean scheduled;
    public final FrameCallbackDispatcher dispatcher = new FrameCallbackDispatcher(this);

    public FrameScheduler(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    /** Runs the queued tasks, including those queued while running. */
    public void flush() {
        while (true) {
            Runnable task;
            synchronized (lock) {
                task = tasks.pollFirst();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }

    public void dispatch(Runnable task) {
        synchronized (lock) {
            tasks.addLast(task);
            handler.post(dispatcher);
            scheduleFrame();
        }
    }

    public void postFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            pending.add(callback);
            scheduleFrame();
        }
    }

    public void removeFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            pending.remove(callback);
        }
    }

    private void scheduleFrame() {
        if (!scheduled) {
            scheduled = true;
            choreographer.postFrameCallback(dispatcher);
        }
    }
}
