package unnamed;

/** The empty call tracker a pool's switch leaves behind (ConnectionPoolCloser): no call tracked. */
public final class NoItems extends ConnectionPool.CallTracker {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }
}
