/*
 * Coroutine completion that wakes a thread parked while waiting for it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.EventLoop;
import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparkCallback extends CoroutineBase {
    public final Thread waitingThread;
    public final EventLoop owner;

    public ThreadUnparkCallback(CoroutineContext codec, Thread thread, EventLoop owner) {
        super(codec, true);
        this.waitingThread = thread;
        this.owner = owner;
    }

    @Override
    protected final void afterCompletion(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.waitingThread;
        // Completing on the waiting thread itself needs no wake-up; unparking a running thread
        // would only leave a permit that makes its next park return at once.
        if (Intrinsics.areEqual(currentThread, thread)) {
            return;
        }
        LockSupport.unpark(thread);
    }
}
