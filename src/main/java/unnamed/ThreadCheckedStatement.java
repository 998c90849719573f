/*
 * Wraps a Cursor3 and runs two checks before every call is passed on: the shared connection state
 * must not be recycled, and the caller must be the thread that created the wrapper. If either
 * check fails, Flows.raise is called with a message and the delegate is never reached. The
 * recycled check always comes first, so a recycled statement reports that even when it is used
 * from another thread.
 */
package unnamed;

public final class ThreadCheckedStatement implements Cursor3 {
    public final Cursor3 delegate;
    public final ConnectionState pool;
    /**
     * Captured once in the constructor; each later call compares the current thread's id against
     * it.
     */
    public final long ownerThreadId;

    public ThreadCheckedStatement(ConnectionState connectionState, Cursor3 cursor3) {
        // A null delegate is rejected at construction instead of on first use.
        cursor3.getClass();
        this.pool = connectionState;
        this.delegate = cursor3;
        this.ownerThreadId = ThreadIds.currentThreadId();
    }

    @Override
    public final void bindDouble(double d, int i) {
        // The recycled flag is read from the shared ConnectionState on each call, so recycling the
        // pool stops every wrapper that shares it.
        if (this.pool.recycled) {
            Flows.raise("Statement is recycled", 21);
            throw null;
        }
        long threadId = ThreadIds.currentThreadId();
        if (this.ownerThreadId != threadId) {
            Flows.raise("Attempted to use statement on a different thread", 21);
            throw null;
        }
        // The value comes before the index here, while bindLong puts the index first; the
        // arguments pass to the delegate in that same order.
        this.delegate.bindDouble(d, i);
    }

    @Override
    public final void bindLong(int i, long j) {
        if (this.pool.recycled) {
            Flows.raise("Statement is recycled", 21);
            throw null;
        }
        long threadId = ThreadIds.currentThreadId();
        if (this.ownerThreadId != threadId) {
            Flows.raise("Attempted to use statement on a different thread", 21);
            throw null;
        }
        this.delegate.bindLong(i, j);
    }

    @Override
    public final void bindNull(int i) {
        if (this.pool.recycled) {
            Flows.raise("Statement is recycled", 21);
            throw null;
        }
        long threadId = ThreadIds.currentThreadId();
        if (this.ownerThreadId != threadId) {
            Flows.raise("Attempted to use statement on a different thread", 21);
            throw null;
        }
        this.delegate.bindNull(i);
    }

    @Override
    public final void bindString(String str, int i) {
        // A null string fails here, before the recycled and thread checks run.
        str.getClass();
        if (this.pool.recycled) {
            Flows.raise("Statement is recycled", 21);
            throw null;
        }
        long threadId = ThreadIds.currentThreadId();
        if (this.ownerThreadId != threadId) {
            Flows.raise("Attempted to use statement on a different thread", 21);
            throw null;
        }
        this.delegate.bindString(str, i);
    }

    @Override
    public final void close() {
        // Everything, including both checks, runs inside the try, so errors from the checks and
        // from the delegate's close both go out through rethrowUnchecked unchanged.
        try {
            if (this.pool.recycled) {
                Flows.raise("Statement is recycled", 21);
                throw null;
            }
            long threadId = ThreadIds.currentThreadId();
            if (this.ownerThreadId != threadId) {
                Flows.raise("Attempted to use statement on a different thread", 21);
                throw null;
            }
            this.delegate.close();
        } catch (Throwable th) {
            // Written as throw so the compiler sees the method end here; rethrowUnchecked itself
            // throws.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void execute() {
        if (this.pool.recycled) {
            Flows.raise("Statement is recycled", 21);
            throw null;
        }
        long threadId = ThreadIds.currentThreadId();
        if (this.ownerThreadId != threadId) {
            Flows.raise("Attempted to use statement on a different thread", 21);
            throw null;
        }
        this.delegate.execute();
    }

    @Override
    public final int getColumnCount() {
        // Even metadata reads such as the column count are guarded, so read-only calls also fail
        // after recycling or from another thread.
        if (this.pool.recycled) {
            Flows.raise("Statement is recycled", 21);
            throw null;
        }
        long threadId = ThreadIds.currentThreadId();
        if (this.ownerThreadId != threadId) {
            Flows.raise("Attempted to use statement on a different thread", 21);
            throw null;
        }
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int i) {
        if (this.pool.recycled) {
            Flows.raise("Statement is recycled", 21);
            throw null;
        }
        long threadId = ThreadIds.currentThreadId();
        if (this.ownerThreadId != threadId) {
            Flows.raise("Attempted to use statement on a different thread", 21);
            throw null;
        }
        return this.delegate.getColumnName(i);
    }

    @Override
    public final double getDouble(int i) {
        if (this.pool.recycled) {
            Flows.raise("Statement is recycled", 21);
            throw null;
        }
        long threadId = ThreadIds.currentThreadId();
        if (this.ownerThreadId != threadId) {
            Flows.raise("Attempted to use statement on a different thread", 21);
            throw null;
        }
        return this.delegate.getDouble(i);
    }

    @Override
    public final long getLong(int i) {
        if (this.pool.recycled) {
            Flows.raise("Statement is recycled", 21);
            throw null;
        }
        long threadId = ThreadIds.currentThreadId();
        if (this.ownerThreadId != threadId) {
            Flows.raise("Attempted to use statement on a different thread", 21);
            throw null;
        }
        return this.delegate.getLong(i);
    }

    @Override
    public final String getString(int i) {
        if (this.pool.recycled) {
            Flows.raise("Statement is recycled", 21);
            throw null;
        }
        long threadId = ThreadIds.currentThreadId();
        if (this.ownerThreadId != threadId) {
            Flows.raise("Attempted to use statement on a different thread", 21);
            throw null;
        }
        return this.delegate.getString(i);
    }

    @Override
    public final boolean isNull(int i) {
        if (this.pool.recycled) {
            Flows.raise("Statement is recycled", 21);
            throw null;
        }
        long threadId = ThreadIds.currentThreadId();
        if (this.ownerThreadId != threadId) {
            Flows.raise("Attempted to use statement on a different thread", 21);
            throw null;
        }
        return this.delegate.isNull(i);
    }

    @Override
    public final void reset() {
        // Reset is guarded too: on a recycled pool it raises instead of being ignored.
        if (this.pool.recycled) {
            Flows.raise("Statement is recycled", 21);
            throw null;
        }
        long threadId = ThreadIds.currentThreadId();
        if (this.ownerThreadId != threadId) {
            Flows.raise("Attempted to use statement on a different thread", 21);
            throw null;
        }
        this.delegate.reset();
    }

    @Override
    public final boolean step() {
        // Each row fetch is checked, so a statement handed to another thread fails on its next
        // step.
        if (this.pool.recycled) {
            Flows.raise("Statement is recycled", 21);
            throw null;
        }
        long threadId = ThreadIds.currentThreadId();
        if (this.ownerThreadId != threadId) {
            Flows.raise("Attempted to use statement on a different thread", 21);
            throw null;
        }
        return this.delegate.step();
    }

    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is, with
        // no wrapping. The RuntimeException return type is never produced; it only lets callers
        // write throw.
        throw (T) thrown;
    }
}
