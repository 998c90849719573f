package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

/**
 * The gate of the provider connection: one stream at a time is handed out while the pool is
 * FRESH; the others wait on lock until release puts the pool back. The host of each released
 * stream stays tracked, so a SWITCHING pool holds back requests to those hosts only.
 */
public final class ConnectionPool {
    /** Hosts shared by every pool; the interceptor reads the set alongside each response. */
    public static final Set CACHED_SET = Collections.synchronizedSet(new HashSet());

    public final Object lock = new Object();
    public ConnectionStatus status = ConnectionStatus.FRESH;
    public final Set trackedHosts = new HashSet();
    public Integer nextStreamId = 1;
    /** The calls sent while a stream is open; a switch (ConnectionPoolCloser) leaves NoItems here. */
    public CallTracker pending = new CallTracker();
    public final Timer timer = new Timer();
    /** How long a stream waits after its first response before it is sent again. */
    public final long timeoutMillis;
    /** The phase the last stream ended in: 0 failed, 1 answered, 2 answered again. */
    public int lastPhase = -1;
    public Object lastInfo;
    /** Counted on by each switch; a ConnectionPoolCloser built for an older one leaves the status alone. */
    public int generation;
    /** How long a switch waits for the old connections' sockets to close before closing them. */
    public final long closeTimeoutNanos;
    /** When each stream id's connection was closed by a switch (System.nanoTime). */
    public final Map closedAt = new HashMap();

    public ConnectionPool(long timeoutMillis) {
        this(timeoutMillis, timeoutMillis);
    }

    public ConnectionPool(long timeoutMillis, long closeTimeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.closeTimeoutNanos = closeTimeoutMillis * 1000000L;
    }

    /**
     * Ends stream streamId: the pool turns FRESH again (CLOSING when closing is set), the next id
     * is counted on, the tracked calls are dropped and every waiting thread wakes up.
     */
    public final void release(Integer streamId, Object info, int phase, boolean closing) {
        synchronized (this.lock) {
            this.lastPhase = phase;
            this.lastInfo = info;
            if (streamId != null && streamId.equals(this.nextStreamId)) {
                this.nextStreamId = streamId + 1;
            }
            this.pending.clear();
            this.status = closing ? ConnectionStatus.CLOSING : ConnectionStatus.FRESH;
            this.lock.notifyAll();
        }
    }

    /** The calls sent while a stream is open; a closing pool cancels them. */
    public static class CallTracker {
        private final List calls = new ArrayList();

        public final synchronized void track(Call call) {
            this.calls.add(call);
        }

        /** The calls tracked now, in the order they were sent. */
        public final synchronized List snapshot() {
            return new ArrayList(this.calls);
        }

        public final synchronized void clear() {
            this.calls.clear();
        }

        public final synchronized void cancelAll() {
            for (Object call : this.calls) {
                ((Call) call).cancel();
            }
            this.calls.clear();
        }

        /** Cancels the given calls (a switch's snapshot of the tracked ones) and stops tracking them. */
        public final synchronized void cancelAll(Collection calls) {
            for (Object call : calls) {
                ((Call) call).cancel();
            }
            this.calls.removeAll(calls);
        }
    }

    public static final class Timer {
        public final Scheduler scheduler = new Scheduler();
    }

    /** Work queued for the pool's timer; flush runs all of it now, in order; stop drops it unrun. */
    public static final class Scheduler {
        private final List tasks = new ArrayList();

        public final void post(Runnable task) {
            synchronized (this.tasks) {
                this.tasks.add(task);
            }
        }

        /** Drops the work queued so far (a switch leaves nothing of the old streams to run). */
        public final void stop() {
            synchronized (this.tasks) {
                this.tasks.clear();
            }
        }

        public final void flush() {
            List due;
            synchronized (this.tasks) {
                due = new ArrayList(this.tasks);
                this.tasks.clear();
            }
            for (Object task : due) {
                ((Runnable) task).run();
            }
        }
    }
}
