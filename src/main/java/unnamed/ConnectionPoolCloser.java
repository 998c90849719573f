/*
 * Runnable that shuts down a connection pool in a fixed order. It cancels every call held in
 * entries, stops the pool timer's scheduler and cancels the pending tasks. It then waits for the
 * pooled sockets to close, closes any that are still open, and finally, under the pool lock,
 * stamps close times and resets the pool state. keyTimes maps each PooledConnection to a String
 * id, and expected holds the generation this shutdown belongs to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import okhttp3.Call;

public final class ConnectionPoolCloser implements Runnable {
    public final MutableRef entries;
    public final ConnectionPool pool;
    public final LinkedHashMap keyTimes;
    public final MutableCounter expected;
    public final MutableRef tasks;

    public ConnectionPoolCloser(MutableRef entries, ConnectionPool pool, MutableRef tasks, LinkedHashMap keyTimes, MutableCounter expected) {
        this.entries = entries;
        this.pool = pool;
        this.tasks = tasks;
        this.keyTimes = keyTimes;
        this.expected = expected;
    }

    @Override
    public final void run() {
        try {
            // entries.value and tasks.value are each read once, so calls or tasks added to those
            // refs afterwards are not cancelled by this run.
            Iterator itEntries = ((Iterable) this.entries.value).iterator();
            while (itEntries.hasNext()) {
                ((Call) itEntries.next()).cancel();
            }
            ConnectionPool cp = this.pool;
            cp.timer.scheduler.stop();
            Collection taskList = (Collection) this.tasks.value;
            cp.pending.cancelAll(taskList);

            long start = System.nanoTime();
            // The scan restarts after each 50 ms sleep. It stops when every socket in keyTimes
            // reports closed, when the key set is empty, or when the first open socket is found
            // after closeTimeoutNanos. With a 200 ms timeout and a socket that never closes, the
            // scan sleeps about four times before it gives up.
            outer:
            while (true) {
                Iterable conns = (Iterable) this.keyTimes.keySet();
                if (!(conns instanceof Collection) || !((Collection) conns).isEmpty()) {
                    Iterator itConns = conns.iterator();
                    while (itConns.hasNext()) {
                        PooledConnection ci = (PooledConnection) itConns.next();
                        if (!ci.socket.isClosed()) {
                            Set set = ConnectionPool.CACHED_SET;
                            // wait for open sockets until the close timeout has passed
                            if (ShapeUtils.elapsedSince(start) < cp.closeTimeoutNanos) {
                                Thread.sleep(50);
                                continue outer;
                            }
                            break;
                        }
                    }
                }
                break;
            }

            // Sockets still open after the wait are copied into openKeys first and then closed.
            // Each close failure is swallowed, so one failing socket does not stop the rest from
            // being closed.
            Iterable keys = (Iterable) this.keyTimes.keySet();
            ArrayList openKeys = new ArrayList();
            Iterator itKeys = keys.iterator();
            while (itKeys.hasNext()) {
                Object k = itKeys.next();
                if (!((PooledConnection) k).socket.isClosed()) {
                    openKeys.add(k);
                }
            }
            Iterator itOpen = openKeys.iterator();
            while (itOpen.hasNext()) {
                PooledConnection ci = (PooledConnection) itOpen.next();
                try {
                    ci.socket.close();
                } catch (Throwable ignored) {
                }
            }

            // Every id in keyTimes gets the same timestamp in closedAt. The pool returns to FRESH
            // with empty pending work, and waiters on the lock are woken, only if its generation
            // still equals expected and it is still SWITCHING; a switch that started in the
            // meantime is left alone.
            synchronized (cp.lock) {
                long now = System.nanoTime();
                Iterator itVals = this.keyTimes.values().iterator();
                while (itVals.hasNext()) {
                    String sid = (String) itVals.next();
                    cp.closedAt.put(sid, now);
                }
                if (cp.generation == this.expected.value && cp.status == ConnectionStatus.SWITCHING) {
                    cp.status = ConnectionStatus.FRESH;
                    cp.pending = NoItems.INSTANCE;
                    cp.lock.notifyAll();
                }
                return;
            }
        } catch (Throwable thrown) {
            // Anything thrown before the synchronized block, including an interrupt during the
            // sleep, leaves run unchanged. In that case closedAt and the pool status are not
            // updated.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
