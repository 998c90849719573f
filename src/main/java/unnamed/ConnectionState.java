package unnamed;

/**
 * State of one pooled database connection that its statements check: once recycled (handed back
 * to the pool), every statement prepared on it refuses further use.
 */
public final class ConnectionState {
    public volatile boolean recycled;

    public final void recycle() {
        this.recycled = true;
    }
}
