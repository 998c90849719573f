package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.locks.ReentrantLock;

import okio.AsyncTimeout;

/**
 * okio's AsyncTimeout as the watchdog (CleanupThread, okio's Watchdog) sees it: the queue's lock,
 * the idle sentinel (head) and a timeout's onTimedOut (its timedOut). okio keeps the queue, its
 * lock, awaitTimeout and timedOut private or protected, so they are reached by reflection. A node
 * wraps the AsyncTimeout that expired; head stands for okio's idle sentinel.
 */
public final class TimeoutNode {
    private static final Object companion;
    private static final Method awaitTimeout;
    private static final Method idleSentinel;
    private static final Method timedOut;

    /** AsyncTimeout's own lock, held while the queue is read. */
    public static final ReentrantLock lock;

    /** The idle sentinel's node: awaitExpired returns it once the queue has stayed empty; the watchdog then clears it and ends. */
    public static TimeoutNode head;

    static {
        try {
            Field field = AsyncTimeout.class.getDeclaredField("Companion");
            field.setAccessible(true);
            companion = field.get(null);
            Method getLock = companion.getClass().getDeclaredMethod("getLock");
            getLock.setAccessible(true);
            lock = (ReentrantLock) getLock.invoke(companion);
            awaitTimeout = companion.getClass().getDeclaredMethod("awaitTimeout");
            awaitTimeout.setAccessible(true);
            idleSentinel = companion.getClass().getDeclaredMethod("getIdleSentinel");
            idleSentinel.setAccessible(true);
            timedOut = AsyncTimeout.class.getDeclaredMethod("timedOut");
            timedOut.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("okio's AsyncTimeout queue is not reachable", e);
        }
        head = new TimeoutNode(null);
    }

    public final AsyncTimeout timeout;

    public TimeoutNode(AsyncTimeout timeout) {
        this.timeout = timeout;
    }

    /** AsyncTimeout.awaitTimeout: the timed-out node, head when the queue stayed idle, or null. */
    static TimeoutNode awaitExpired() throws InterruptedException {
        try {
            AsyncTimeout expired = (AsyncTimeout) awaitTimeout.invoke(companion);
            if (expired == null) {
                return null;
            }
            return expired == idleSentinel.invoke(companion) ? head : new TimeoutNode(expired);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof InterruptedException) {
                throw (InterruptedException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The timeout's timedOut. */
    public void onTimedOut() {
        try {
            timedOut.invoke(timeout);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
