package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * The state of a block run interruptibly (kotlinx's runInterruptible keeps its own private): 0 while
 * it runs, 1 once the job's cancellation interrupted its thread, 2 when it has finished, 3 while
 * an interrupt is being delivered. The job's cancellation reaches it through its handler.
 */
public final class InterruptState implements Function1<Throwable, Unit> {
    private static final int WORKING = 0;
    private static final int FINISHED = 2;
    private static final int INTERRUPTING = 1;
    private static final int INTERRUPTED = 3;

    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(InterruptState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state = WORKING;
    private final Thread thread = Thread.currentThread();
    public DisposableHandle cancelHandle;

    /** A state no step expects. */
    public static Void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The job is cancelling: the thread is interrupted unless the block has finished. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != WORKING) {
                return Unit.INSTANCE;
            }
            if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, WORKING, INTERRUPTING)) {
                thread.interrupt();
                state = INTERRUPTED;
                return Unit.INSTANCE;
            }
        }
    }

    /** The block has ended: no interrupt comes any more, and one delivered is cleared. */
    public void clearInterrupt() {
        while (true) {
            int current = state;
            if (current == WORKING) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, WORKING, FINISHED)) {
                    if (cancelHandle != null) {
                        cancelHandle.dispose();
                    }
                    return;
                }
            } else if (current == INTERRUPTING) {
                Thread.onSpinWait();
            } else {
                if (current == INTERRUPTED) {
                    Thread.interrupted();
                }
                return;
            }
        }
    }
}
