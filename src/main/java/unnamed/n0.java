/*
 * Implements a one-shot future. Each of set, setException and cancel tries to move j from null to
 * a final value, and only the first one succeeds. The winner calls complete, which unparks the
 * waiting getters and then hands each listener to its executor. A getter pushes a node onto l and
 * parks until j is non-null, its timeout passes or it is interrupted. On a timeout or an interrupt
 * it removes its node before throwing, and result turns the stored value into a return value or an
 * exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

/**
 * A future completed from outside (an AbstractResolvableFuture): j holds the result (null until
 * set; a Failure, or an e0 cancellation, when it failed or was cancelled), k the listeners, l the threads
 * waiting in get. Every change of the three goes through MediaUtils' compare-and-set helpers,
 * which lock the future.
 */
public abstract class n0 implements Future {
    static final MediaUtils HELPER = new MediaUtils() {
    };
    /**
     * Stored instead of a null result so that j still becomes non-null and isDone reports true;
     * result maps it back, so set(null) followed by get() returns null.
     */
    private static final Object NULL = new Object();

    public volatile Object j;
    public volatile h0 k;
    public volatile m0 l;

    /** The result of a failed future. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Completes with value; false when the future was already complete. */
    public boolean set(Object value) {
        if (HELPER.compareAndSetItem(this, null, value == null ? NULL : value)) {
            complete();
            return true;
        }
        return false;
    }

    /** Completes with a failure; false when the future was already complete. */
    public boolean setException(Throwable exception) {
        if (HELPER.compareAndSetItem(this, null, new Failure(exception))) {
            complete();
            return true;
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (HELPER.compareAndSetItem(this, null, new e0(mayInterruptIfRunning))) {
            complete();
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return j instanceof e0;
    }

    @Override
    public boolean isDone() {
        return j != null;
    }

    /** Runs task on executor once the future completes (at once when it already has). */
    public void addListener(Runnable task, Executor executor) {
        h0 previous = k;
        // Once k reads as the h0.d marker, no node is pushed and the task runs at once on
        // executor.
        if (previous != h0.d) {
            h0 added = new h0(task, executor);
            do {
                // The new node is pushed on top of the head just read; a failed compare-and-set
                // means k changed, so the head is read again and the push retried.
                added.c = previous;
                if (HELPER.compareAndSetStateA(this, previous, added)) {
                    return;
                }
                previous = k;
            } while (previous != h0.d);
        }
        executor.execute(task);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // An interrupt that is already pending fails the call even when the result is ready.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object value = j;
        if (value != null) {
            return result(value);
        }
        m0 waiter = l;
        // When l reads as the m0.c marker, the thread does not wait and the result is read
        // straight from j.
        if (waiter != m0.c) {
            m0 node = new m0();
            do {
                HELPER.setNextNode(node, waiter);
                if (HELPER.compareAndSetStateB(this, waiter, node)) {
                    do {
                        // park can return without an unpark, so j is read again and the thread
                        // parks again while it is still null.
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            removeWaiter(node);
                            throw new InterruptedException();
                        }
                        value = j;
                    } while (value == null);
                    return result(value);
                }
                waiter = l;
            } while (waiter != m0.c);
        }
        return result(j);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so early wakeups do not lengthen the wait; for example, 2
        // SECONDS gives nanoTime plus 2,000,000,000.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object value = j;
        if (value != null) {
            return result(value);
        }
        m0 node = new m0();
        m0 waiter = l;
        while (waiter != m0.c) {
            HELPER.setNextNode(node, waiter);
            if (HELPER.compareAndSetStateB(this, waiter, node)) {
                while (true) {
                    long left = deadline - System.nanoTime();
                    // The node is removed before throwing so that the thread that gave up is no
                    // longer listed on l.
                    if (left <= 0) {
                        removeWaiter(node);
                        throw new TimeoutException("Waited " + timeout + " " + unit);
                    }
                    LockSupport.parkNanos(this, left);
                    if (Thread.interrupted()) {
                        removeWaiter(node);
                        throw new InterruptedException();
                    }
                    value = j;
                    if (value != null) {
                        return result(value);
                    }
                }
            }
            waiter = l;
        }
        return result(j);
    }

    /**
     * An e0 gives CancellationException, a Failure gives an ExecutionException wrapping its cause,
     * and NULL gives null.
     */
    private static Object result(Object value) throws ExecutionException {
        if (value instanceof e0) {
            throw new CancellationException("Task was cancelled.");
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == NULL ? null : value;
    }

    /** Releases every waiting thread and runs the listeners, oldest first. */
    private void complete() {
        // Waiters are unparked before any listener runs, and each node is unlinked before its
        // thread is unparked.
        for (m0 waiter = HELPER.getAndClearStateB(this); waiter != null; waiter = waiter.b) {
            Thread thread = waiter.a;
            if (thread != null) {
                waiter.unlink();
                LockSupport.unpark(thread);
            }
        }
        h0 listeners = HELPER.getAndClearStateA(this);
        // Listeners are pushed newest first; reversing the chain in place restores the order they
        // were added, so A then B is stored as B before A and walked as A, B.
        h0 reversed = null;
        while (listeners != null) {
            h0 next = listeners.c;
            listeners.c = reversed;
            reversed = listeners;
            listeners = next;
        }
        for (h0 listener = reversed; listener != null; listener = listener.c) {
            try {
                listener.b.execute(listener.a);
            } catch (RuntimeException e) {
                // A failing executor must not keep the other listeners from running.
            }
        }
    }

    /**
     * Under the future's lock, removes every node whose thread field a is null, stopping at the
     * m0.c marker.
     */
    private void removeWaiter(m0 node) {
        node.unlink();
        synchronized (this) {
            m0 previous = null;
            for (m0 current = l; current != null && current != m0.c; current = current.b) {
                if (current.a == null) {
                    // A cleared head is replaced by its successor, and a cleared inner node is
                    // bypassed from previous, which moves forward only past nodes that are kept.
                    if (previous == null) {
                        l = current.b;
                    } else {
                        previous.b = current.b;
                    }
                } else {
                    previous = current;
                }
            }
        }
    }
}
