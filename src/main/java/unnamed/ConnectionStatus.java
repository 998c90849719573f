package unnamed;

/**
 * Where a ConnectionPool stands: FRESH hands out the next stream, SENT has one in flight,
 * SWITCHING moves the tracked hosts to a new connection, GRACE waits before reuse, and CLOSING
 * shuts down.
 */
public enum ConnectionStatus {
    FRESH,
    SENT,
    SWITCHING,
    GRACE,
    CLOSING
}
